package unnamed;

import android.app.Application;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The STARTUP_LISTENERS hook: registers with the application every ActivityLifecycleCallbacks the
 * component provides by name, and runs the other named start-up listeners.
 */
public final class LifecycleCallbacks implements StartupHook {
    private final ContextHolder contextHolder;
    private final Map activityCallbacks;
    private final Map listeners;
    public final List registered = new ArrayList();

    public LifecycleCallbacks(ContextHolder contextHolder, Map activityCallbacks, Map listeners) {
        this.contextHolder = contextHolder;
        this.activityCallbacks = activityCallbacks;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        Application application = contextHolder.application();
        for (Iterator it = activityCallbacks.values().iterator(); it.hasNext(); ) {
            Object callbacks = ((fea) it.next()).get();
            // Values of other types are skipped without error.
            if (callbacks instanceof Application.ActivityLifecycleCallbacks) {
                application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
                // registered holds just the callbacks handed to the application, in map iteration
                // order.
                registered.add(callbacks);
            }
        }
        // Listeners run only after every callback is registered, so activity events a listener
        // causes reach those callbacks.
        for (Iterator it = listeners.values().iterator(); it.hasNext(); ) {
            Object listener = ((fea) it.next()).get();
            // Listeners that are not StartupHook are skipped.
            if (listener instanceof StartupHook) {
                ((StartupHook) listener).run();
            }
        }
    }
}
