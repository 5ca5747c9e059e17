// Stand-in for androidx.savedstate's SavedStateRegistryImpl: the owner, its providers by key and the
// state restored for them, read and written by ComponentStore.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistryCore {
    /** The owner whose lifecycle gates restoring. */
    public interface RegistryOwner {
        LifecycleStateRegistry lifecycleRegistry();
    }

    public final RegistryOwner owner;
    public final Object lock = new Object();
    public final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public boolean isAttached;
    public boolean isRestored;
    public Bundle restoredState;

    public StateRegistryCore(RegistryOwner owner) {
        this.owner = owner;
    }

    /**
     * Adds no lifecycle observer, unlike androidx, where start and stop toggle whether saving is
     * allowed.
     */
    public void performAttach() {
        if (owner.lifecycleRegistry().getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (isAttached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        isAttached = true;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        synchronized (lock) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }
}
