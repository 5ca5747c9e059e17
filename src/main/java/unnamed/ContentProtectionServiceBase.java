package unnamed;

import android.service.contentcapture.ContentCaptureService;

import com.google.android.apps.miphone.odad.contentprotection.ContentProtectionService;
import kotlinx.coroutines.Dispatchers;

/**
 * The injecting base of ContentProtectionService, in the manner of InjectedWorkService: the
 * system binds it as a ContentCaptureService, and before the platform's onCreate runs its fields
 * are set from the app component: the work launcher (kind 60), the settings and allowlist store
 * made over the component's flag source, and the capture handler.
 */
public abstract class ContentProtectionServiceBase extends ContentCaptureService implements fdu {
    private volatile fdo componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final fdo f() {
        // Double-checked: the volatile field lets later reads skip the lock, and the lock makes
        // just one fdo.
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
        // Fields are injected once, before ContentCaptureService.onCreate runs.
        if (!this.injected) {
            this.injected = true;
            // Only ContentProtectionService may extend this base; any other subclass throws
            // ClassCastException here.
            ContentProtectionService service = (ContentProtectionService) this;
            AppServiceComponent appServiceComponent = ((ClassifierSetProvider) g()).appComponent;
            service.serviceLauncher = (ReceiverService) appServiceComponent.listenerRegistry.a();
            ProtectionSettings settings = new ProtectionSettings(appServiceComponent.contextHolder);
            service.settings = settings;
            // The allowlist store reads the same settings instance and does its work on the IO
            // dispatcher.
            service.allowlistStore = new AllowlistStore(settings, Dispatchers.getIO());
            service.captureHandler = new ContentCaptureHandler();
        }
        // Called after injection so the platform's onCreate, and anything it starts, finds the
        // fields set.
        super.onCreate();
    }
}
