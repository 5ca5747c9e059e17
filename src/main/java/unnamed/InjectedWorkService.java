/*
 * Service base that lazily creates an fdo component manager and, on its first onCreate, uses the
 * component it yields to fill WorkService's registry, coroutine scope and worker factory before
 * the platform onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.miphone.odad.backgroundwork.impl.WorkService;
import kotlinx.coroutines.CoroutineScope;

public abstract class InjectedWorkService extends Service implements fdu {
    private volatile fdo componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final fdo f() {
        // Double-checked locking on the volatile field creates the fdo at most once when threads
        // race; the second null check inside the lock stops a second creation.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new fdo(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object g() {
        return f().g();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = g();
            WorkService workService = (WorkService) this;
            // The generated component must be a ClassifierSetProvider; its appComponent supplies
            // all three injected values.
            AppServiceComponent appServiceComponent = ((ClassifierSetProvider) generatedComponent).appComponent;
            workService.workRegistry = (ReceiverService) appServiceComponent.listenerRegistry.a();
            dyf.b();
            workService.scope = (CoroutineScope) appServiceComponent.pingProvider.a();
            workService.workerFactory = appServiceComponent.createCacheStore();
        }
        super.onCreate();
    }
}
