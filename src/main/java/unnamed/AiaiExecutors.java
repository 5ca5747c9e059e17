/*
 * Creates the single-thread scheduled executors for each purpose and logs exceptions that escape
 * their tasks. The static block builds one shared single-thread executor at class load, with
 * thread names from "aiai-bounded-exs-%d" and priority 5. createExecutor passes that executor to
 * the BoundedExecutorFactory of every executor it makes. Each call also gets its own priority-1
 * worker, made through a NamedThreadFactory and wrapped in a TrackingExecutorService.
 * SingleThreadScheduledExecutor calls logUncaughtException after each task.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public final class AiaiExecutors {
    public static final FlagKey LOGGER = AiaiLoggers.LOGGER;
    // The name PeriodicCleanupService reads.
    public static final FlagKey logger = LOGGER;
    private static final Executor BOUNDED_EXECUTOR;
    private static final DatabaseHolder cache = new DatabaseHolder();

    static {
        ThreadFactoryOptions threadFactoryBuilder = new ThreadFactoryOptions(null, null, null);
        threadFactoryBuilder.setNameFormat("aiai-bounded-exs-%d");
        threadFactoryBuilder.setPriority(5);
        BOUNDED_EXECUTOR = Executors.newSingleThreadExecutor(ThreadFactoryOptions.build(threadFactoryBuilder));
    }

    /**
     * A null th does not always mean success. When the runnable is a finished Future, the failure
     * is read from the future instead. An ExecutionException supplies its cause, and a cancelled
     * task logs nothing.
     */
    public static void logUncaughtException(Runnable runnable, Throwable th) {
        if (th == null && (runnable instanceof Future)) {
            Future future = (Future) runnable;
            if (future.isDone()) {
                try {
                    BitUtils.getDone(future);
                } catch (CancellationException unused) {
                } catch (ExecutionException e) {
                    th = e.getCause();
                }
            }
        }
        if (th != null) {
            ((LogApi) ((LogApi) ((LogApi) LOGGER.atError()).withCause(th)).atLogSite(4))
                    .logWithArg("Uncaught exception from thread %s",
                            Thread.currentThread().getName());
        }
    }

    /**
     * str is used three times: as the thread-name format, as the NamedThreadFactory name and as
     * the BoundedExecutorFactory name. For example, "aiai-dl-%d" names every one of them.
     */
    public static TaskExecutor createExecutor(String str) {
        ThreadFactoryOptions threadFactoryBuilder = new ThreadFactoryOptions(null, null, null);
        threadFactoryBuilder.backingFactory = new NamedThreadFactory(str);
        threadFactoryBuilder.setNameFormat(str);
        threadFactoryBuilder.setPriority(1);

        ThreadFactory threadFactory = ThreadFactoryOptions.build(threadFactoryBuilder);

        SingleThreadScheduledExecutor singleThreadScheduledExecutor = new SingleThreadScheduledExecutor(threadFactory);

        Object cachedValue = cache.value;
        return new TrackingExecutorService(
                BitUtils.decorate(singleThreadScheduledExecutor),
                new BoundedExecutorFactory(
                        BOUNDED_EXECUTOR,
                        BoundedExecutorsConfigLoader.INSTANCE,
                        str));
    }
}
