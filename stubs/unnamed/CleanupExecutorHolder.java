// Stand-in for the pack manager's cleanup executor: one background thread for the cleanup job.
package unnamed;

import java.util.concurrent.Executors;

public final class CleanupExecutorHolder {
  public static final TaskExecutor EXECUTOR =
      ListenableFutures.decorateScheduled(
          Executors.newSingleThreadScheduledExecutor(
              runnable -> {
                Thread thread = new Thread(runnable, "superpacks-cleanup");
                thread.setDaemon(true);
                return thread;
              }));

  private CleanupExecutorHolder() {}
}
