/*
 * Wraps a Runnable in one of two modes, chosen by the constructor. In mode 0, which
 * NamedThreadFactory uses for each new thread, it tries through CpuUtils to pin the running thread
 * to small cores, logs the outcome under the factory's name, then runs the wrapped runnable. Any
 * other mode runs the task and logs any Throwable with the executor name instead of rethrowing it.
 * The meaning of task and name depends on the constructor: in mode 0, task holds the factory and
 * name holds the runnable.
 */
package unnamed;

import com.google.android.apps.miphone.aiai.common.cpu.CpuUtils;

public final class CpuAffinityRunnable implements Runnable {
    private final int mode;
    public final Object task;
    public final Object name;

    /**
     * Stores the factory in task and the runnable in name. run() casts them back to those types in
     * mode 0.
     */
    public CpuAffinityRunnable(NamedThreadFactory factory, Runnable runnable, int i) {
        this.mode = i;
        this.task = factory;
        this.name = runnable;
    }

    public final void run() {
        // In this mode a Throwable from the task does not leave run(). It only reaches the error
        // log, together with name.
        if (this.mode != 0) {
            FlagKey logger = AiaiExecutors.LOGGER;
            Object obj13 = this.task;
            try {
                ((Runnable) obj13).run();
                return;
            } catch (Throwable th) {
                Object obj14 = this.name;
                ((LogApi) ((LogApi) ((LogApi) AiaiExecutors.LOGGER.atError()).withCause(th)).atLogSite(3))
                        .logWithArg("AiAiExecutor: found uncaught exception in %s executor", obj14);
                return;
            }
        }
        Object obj = this.task;
        // When the native library is not loaded, the affinity step is skipped and logged, but the
        // runnable still runs at the end.
        if (!CpuUtils.libraryLoaded) {
            ((LogApi) ((LogApi) ((LogApi) CpuUtils.logger.atError()).withStackTrace(StackDepth.MEDIUM)).atLogSite(8))
                    .log("Failed to load cpu native lib.");
            ((LogApi) ((LogApi) NamedThreadFactory.LOGGER.atError()).atLogSite(1))
                    .logWithArg("Error setting cpu affinity for thread %s.", ((NamedThreadFactory) obj).name);
        } else {
            int affinityToSpecifiedCores = CpuUtils.setAffinityToSpecifiedCores(0, CpuUtils.deviceTier);
            // A result of 0 means the affinity was set, and -1 is reported as an unknown config.
            // Any other value is logged as an errno. After every outcome the wrapped runnable
            // still runs.
            if (affinityToSpecifiedCores == 0) {
                ((LogApi) ((LogApi) NamedThreadFactory.LOGGER.atInfo()).atLogSite(2))
                        .logWithArg("Thread %s set to cpu affinity small cores successfully.", ((NamedThreadFactory) obj).name);
            } else {
                if (affinityToSpecifiedCores == -1) {
                    ((LogApi) ((LogApi) ((LogApi) CpuUtils.logger.atError()).withStackTrace(StackDepth.MEDIUM)).atLogSite(7))
                            .log("Unknown config given to cpu native lib.");
                } else {
                    ((LogApi) ((LogApi) ((LogApi) CpuUtils.logger.atError()).withStackTrace(StackDepth.MEDIUM)).atLogSite(6))
                            .logWithInt("Set cpu affinity failed with errno %d.", affinityToSpecifiedCores);
                }
                ((LogApi) ((LogApi) NamedThreadFactory.LOGGER.atError()).atLogSite(1))
                        .logWithArg("Error setting cpu affinity for thread %s.", ((NamedThreadFactory) obj).name);
            }
        }
        ((Runnable) this.name).run();
    }

    /**
     * For the logging mode. name holds "superpacks", which the error message reports as the
     * executor.
     */
    public CpuAffinityRunnable(Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
        this.name = "superpacks";
    }
}
