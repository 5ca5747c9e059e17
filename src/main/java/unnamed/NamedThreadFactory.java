/*
 * Makes threads whose first step, through CpuAffinityRunnable in mode 0, is to pin themselves to
 * small CPU cores. The outcome is logged under this factory's name, and then the task runs.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    public static final FlagKey LOGGER = AiaiLoggers.LOGGER;
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(new CpuAffinityRunnable(this, runnable, 0));
    }
}
