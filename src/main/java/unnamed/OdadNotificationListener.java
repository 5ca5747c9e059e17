/*
 * Notification listener service that lazily builds a single ComponentManager and resolves its
 * service handle once, in onCreate, before the platform's own onCreate runs.
 */
package unnamed;

import android.service.notification.NotificationListenerService;

import com.google.android.apps.miphone.odad.notification.impl.NotificationService;

public class OdadNotificationListener extends NotificationListenerService implements GeneratedComponentHolder {

    private final Object lock = new Object();
    private boolean created = false;

    /**
     * volatile makes the double-checked locking in getComponent publish a fully built
     * ComponentManager to other threads.
     */
    private volatile ComponentManager injector;

    @Override
    public final ComponentManager getComponent() {
        if (injector == null) {
            synchronized (lock) {
                if (injector == null) {
                    injector = new ComponentManager(this);
                }
            }
        }
        return injector;
    }

    @Override
    public final Object getServiceHandle() {
        return getComponent().getServiceHandle();
    }

    @Override
    public void onCreate() {
        // created stops a repeated onCreate from resolving the handle a second time.
        if (!created) {
            created = true;
            getServiceHandle();
            NotificationService service = (NotificationService) this;
        }
        super.onCreate();
    }
}
