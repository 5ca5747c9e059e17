/*
 * Application base that owns an fde component manager and, on its first onCreate, pulls
 * dependencies from the AppServiceComponent it returns to fill OdadApplication's fields and
 * initialize WorkManager.
 */
package unnamed;

import android.app.Application;

import com.google.android.apps.miphone.odad.OdadApplication;

public class InjectedApplication extends Application implements fdu {
    private boolean injected = false;
    private final fde componentManager = new fde(new ExecutorHolder(this));

    @Override
    public final fdt f() {
        return this.componentManager;
    }

    @Override
    public final Object g() {
        return this.componentManager.g();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to the first call; the cast requires this object to
        // be an OdadApplication, and settingsStore must be set before it is passed to
        // WorkManager.initialize.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = g();
            OdadApplication odadApplication = (OdadApplication) this;
            AppServiceComponent appServiceComponent = (AppServiceComponent) generatedComponent;
            odadApplication.settingsStore = (amv) appServiceComponent.uploadProvider.a();
            WorkManager.initialize(odadApplication, odadApplication.settingsStore);
            odadApplication.loggerConfig = (LifecycleService) appServiceComponent.downloadProvider.a();
        }
        super.onCreate();
    }
}
