/*
 * Base preference fragment that ties a fragment to a generated component: either onAttach overload
 * builds a context wrapper once, then injects once. componentManager lazily creates the
 * FragmentComponentManager under a lock, and generatedComponent delegates to it. getContext and
 * onGetLayoutInflater both hand out FragmentContextWrapper instances, so code using the fragment's
 * context sees the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.util.Set;

abstract class InjectablePreferenceFragment extends BasePreferenceFragment implements GeneratedComponentHolder {

    /**
     * Bound value of the DisableFragmentGetContextFix flag; it becomes true when no value is
     * bound.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Does its work only on the first call; later calls keep the existing wrapper and flag.
     * Example: an empty binding set gives disableGetContextFix true, and a set holding only false
     * gives false.
     */
    private final void initializeContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            Set entries = ((FragmentContextFixEntryPoint) Preconditions2.getEntryPoint(super.getContext(), FragmentContextFixEntryPoint.class)).disableFragmentGetContextFix();
            EmptyLists flags = (EmptyLists) entries;
            // More than one bound value fails this check.
            Preconditions2.checkState(flags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            this.disableGetContextFix = !entries.isEmpty() ? ((Boolean) flags.elementIterator().next()).booleanValue() : true;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean z = true;
        if (context != null) {
            // Unwrap to the underlying activity before comparing.
            for (; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context).getBaseContext()) {}
            // On first attach componentContext is null, so the check passes; a later attach must
            // unwrap to the same activity or the check fails.
            if (context != activity) {
                z = false;
            }
        }
        Preconditions2.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field gives a lock-free fast path, and the recheck
        // inside the lock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to the first attach.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            SettingsPreferenceFragment settingsPreferenceFragment = (SettingsPreferenceFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater() {
        LayoutInflater inflater = getBaseLayoutInflater();
        // Inflated views get a context wrapper tied to this fragment instead of the inflater's
        // plain context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no super context this returns null only when disableGetContextFix is false; with
        // the default true, the previously built wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }
}
