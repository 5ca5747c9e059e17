// Stand-in for the pack manager library's request to run the downloads of one scheduling
// parameter: the client that downloads and the executor its callbacks run on.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DownloadRequest {
  public final RunRequest params;
  public final ComponentStore componentStore;
  public final ScheduledExecutorService executor;

  public DownloadRequest(RunRequest params, ComponentStore componentStore, ScheduledExecutorService executor) {
    this.params = params;
    this.componentStore = componentStore;
    this.executor = executor;
  }
}
