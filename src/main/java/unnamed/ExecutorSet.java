package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The process-wide executors shared by the component: the default one for flag callbacks and the
 * scheduled one of the federated services.
 */
public final class ExecutorSet {
    /**
     * Daemon threads never keep the process alive on their own; each executor has a single thread,
     * so its tasks run one at a time in submission order.
     */
    public static final Executor DEFAULT_EXECUTOR = ListenableFutures.decorate(Executors.newSingleThreadExecutor(daemon("default-executor")));
    public static final TaskExecutor SCHEDULED_EXECUTOR = ListenableFutures.decorateScheduled(Executors.newSingleThreadScheduledExecutor(daemon("scheduled-executor")));

    private ExecutorSet() {}

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
