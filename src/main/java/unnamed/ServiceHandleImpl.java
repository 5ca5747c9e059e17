package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The ServiceHandle AppOpHistory.registerService makes: the DeviceConfigStore of one namespace,
 * with the callbacks (Runnables) that run on each flag change of it, told through its own listener.
 */
public final class ServiceHandleImpl extends DeviceConfigStore implements ServiceHandle, FlagChangeListener {
    /**
     * Copy-on-write, so a callback can be added while a change is being delivered without breaking
     * the loop.
     */
    public final List callbacks = new CopyOnWriteArrayList();

    public ServiceHandleImpl(ServiceType serviceType, Executor executor, ExecutorHolder flags) {
        super(serviceType, executor, flags);
        listeners.addListener(this);
    }

    @Override
    public void onFlagsChanged(List changedKeys) {
        // changedKeys is not looked at: every callback runs on any change of the namespace.
        for (Object callback : callbacks) {
            ((Runnable) callback).run();
        }
    }
}
