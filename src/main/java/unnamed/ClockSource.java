/*
 * Returns the executor held by MinSharedExecutorHolder after a null check. get() throws instead of
 * supplying a value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ClockSource implements CallbackKey {
    public static Executor getExecutor() {
        FlagKey flagKey = AiaiExecutors.LOGGER;
        TaskExecutor taskExecutor =
                MinSharedExecutorHolder.EXECUTOR;
        Preconditions2.checkNotNull(taskExecutor);
        return taskExecutor;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
