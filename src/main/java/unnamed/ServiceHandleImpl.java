package unnamed;

import android.os.Binder;
import android.provider.DeviceConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The ServiceHandle AppOpHistory.registerService makes: the flag store of one DeviceConfig
 * namespace (the same thing DeviceConfigStore is), whose callbacks and flag-change listeners run
 * on executor when a flag of the namespace changes.
 */
public final class ServiceHandleImpl extends BaseStore implements ServiceHandle {
    private final ServiceType serviceType;
    private final Executor executor;
    private final boolean deviceConfigAvailable;
    public final List callbacks = new CopyOnWriteArrayList();
    public final Listeners listeners = new Listeners();

    public ServiceHandleImpl(ServiceType serviceType, Executor executor, boolean deviceConfigAvailable) {
        this.serviceType = serviceType;
        this.executor = executor;
        this.deviceConfigAvailable = deviceConfigAvailable;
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

    /** Tells each flag-change listener which flags changed, on the executor. */
    public void notifyListeners(List changedKeys) {
        for (Object listener : listeners.registered) {
            executor.execute(() -> ((FlagChangeListener) listener).onFlagsChanged(changedKeys));
        }
    }

    /** Read under this process's identity, null when unset or DeviceConfig is unavailable. */
    @Override
    public String getProperty(String key) {
        if (!deviceConfigAvailable) {
            return null;
        }
        long callingId = Binder.clearCallingIdentity();
        try {
            return DeviceConfig.getProperty(serviceType.name, key);
        } finally {
            Binder.restoreCallingIdentity(callingId);
        }
    }

    /** The flag-change listeners of the namespace (stats log, pack config, gRPC connection). */
    public static final class Listeners {
        final List registered = new CopyOnWriteArrayList();

        public void register(FlagChangeListener listener) {
            registered.add(listener);
        }

        public void addListener(FlagChangeListener listener) {
            register(listener);
        }
    }
}
