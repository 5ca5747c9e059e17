// Stand-in for androidx.activity's ComponentActivity (R8 name): lifecycle, saved state, view models
// and the listeners that run once the context is available.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class mu extends Activity implements ViewTreeOwner, ViewTreeRegistryOwner, aby, aam {
    private final LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this);
    private final bmi savedStateController = tb.E(this);
    private final List<LifecycleCallback> contextAvailableListeners = new ArrayList<>();
    private boolean contextAvailable;
    private bki viewModelStore;

    public mu() {
        savedStateController.n();
    }

    public final void addContextAvailableListener(LifecycleCallback listener) {
        if (contextAvailable) {
            listener.onContextAvailable();
        }
        contextAvailableListeners.add(listener);
    }

    public final void removeContextAvailableListener(LifecycleCallback listener) {
        contextAvailableListeners.remove(listener);
    }

    public final SavedStateRegistry getStateRegistry() {
        return savedStateController.b;
    }

    /** Creation extras for view models made for this activity. */
    public final acb getCreationExtras() {
        acb extras = new acb();
        Application application = getApplication();
        if (application != null) {
            extras.a(abt.a, application);
        }
        extras.a(abm.a, this);
        extras.a(abm.b, this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras.a(abm.c, getIntent().getExtras());
        }
        return extras;
    }

    @Override
    public final aaq D() {
        return lifecycleRegistry;
    }

    @Override
    public final acb E() {
        return getCreationExtras();
    }

    @Override
    public final bki ac() {
        return savedStateController.b;
    }

    @Override
    public final bki ad() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof bki ? (bki) retained : new bki();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore(savedInstanceState);
        contextAvailable = true;
        for (LifecycleCallback listener : new ArrayList<>(contextAvailableListeners)) {
            listener.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.b(aao.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.b(aao.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.b(aao.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.b(aao.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.b(aao.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The lifecycle stays as it was, whereas androidx's ComponentActivity first moves it to
        // CREATED before saving.
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.b(aao.ON_DESTROY);
        contextAvailable = false;
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.c();
        }
        super.onDestroy();
    }
}
