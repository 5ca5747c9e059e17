/*
 * Returns SuperpacksExecutorHolder's executor as a TaskExecutor after a null check. get() throws
 * instead of supplying a value.
 */
package unnamed;

public final class SuperpacksListenableProvider implements CallbackKey {
    public static TaskExecutor getListenableExecutor() {
        FlagKey flagKey = AiaiExecutors.LOGGER;
        TaskExecutor taskExecutor =
                SuperpacksExecutorHolder.EXECUTOR;
        Preconditions2.checkNotNull(taskExecutor);
        return taskExecutor;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
