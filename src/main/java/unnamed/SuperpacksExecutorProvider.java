/*
 * Returns SuperpacksExecutorHolder's executor, typed as a ListeningTaskService, after a null
 * check. get() throws instead of supplying a value.
 */
package unnamed;

public final class SuperpacksExecutorProvider implements CallbackKey {
    public static ListeningTaskService getExecutor() {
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
