// Stand-in for the pack manager's common Dagger module: the sequencer the pack services run their
// tasks on, one background thread shared by the process.
package unnamed;

import java.util.concurrent.Executors;

public final class CommonModule {
  private static final TaskExecutor SEQUENCER =
      ListenableFutures.decorateScheduled(
          Executors.newSingleThreadScheduledExecutor(
              runnable -> {
                Thread thread = new Thread(runnable, "superpacks-sequencer");
                thread.setDaemon(true);
                return thread;
              }));

  private CommonModule() {}

  public static TaskExecutor provideCommon() {
    return SEQUENCER;
  }
}
