package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** The ServiceHandle AppOpHistory.registerService makes: callbacks run on executor. */
public final class ServiceHandleImpl implements ServiceHandle {
    private final ServiceType serviceType;
    private final Executor executor;
    public final List callbacks = new CopyOnWriteArrayList();

    public ServiceHandleImpl(ServiceType serviceType, Executor executor) {
        this.serviceType = serviceType;
        this.executor = executor;
    }

    @Override
    public ServiceType serviceType() {
        return serviceType;
    }

    @Override
    public void notifyChanged() {
        for (Object callback : callbacks) {
            executor.execute((Runnable) callback);
        }
    }
}
