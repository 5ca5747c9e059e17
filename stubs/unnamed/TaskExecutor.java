// Stand-in for Guava's ListeningScheduledExecutorService under the name the pack manager uses (see ListeningTaskService).
package unnamed;

public interface TaskExecutor extends ListeningTaskService {}
