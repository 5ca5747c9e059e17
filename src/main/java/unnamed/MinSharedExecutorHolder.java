/*
 * Holds the shared executor named from "aiai-min-shared-%d", which ClockSource hands out.
 */
package unnamed;

final class MinSharedExecutorHolder {
    static final TaskExecutor EXECUTOR = AiaiExecutors.createExecutor("aiai-min-shared-%d");
}
