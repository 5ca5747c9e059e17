/*
 * Holds the superpacks executor, whose threads are named from "aiai-sp-%d". executor is the same
 * instance under a second name.
 */
package unnamed;

public final class SuperpacksExecutorHolder {
    public static final TaskExecutor EXECUTOR = AiaiExecutors.createExecutor("aiai-sp-%d");

    // The name PeriodicCleanupService reads.
    public static final TaskExecutor executor = EXECUTOR;
}
