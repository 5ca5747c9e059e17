/*
 * Holds the executor whose threads are named from "aiai-dl-%d". It is created when the class
 * initializes.
 */
package unnamed;

public final class DownloadExecutorHolder {
    public static final TaskExecutor EXECUTOR = AiaiExecutors.createExecutor("aiai-dl-%d");
}
