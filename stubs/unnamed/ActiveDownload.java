// Stand-in for the pack manager library's running download: the pending download, the client
// running it and whether it was paused for a download of higher priority.
package unnamed;

public final class ActiveDownload {
  public final ScheduledDownload pendingDownload;
  public final ComponentStore clientStorage;
  public final RunRequest params;
  private volatile boolean paused;

  public ActiveDownload(ScheduledDownload pendingDownload, ComponentStore clientStorage) {
    this.pendingDownload = pendingDownload;
    this.clientStorage = clientStorage;
    this.params = SchedulingParamsResolver.forDownload(pendingDownload);
  }

  public boolean isPaused() {
    return paused;
  }

  /** Marks the download paused and tells the bus why (reason 6: preempted). */
  public void pause(int reason, Uploader eventBus) {
    paused = true;
    eventBus.post("Paused " + pendingDownload.dlid() + ", reason " + reason);
  }

  @Override
  public String toString() {
    return pendingDownload.dlid() + (paused ? " (paused)" : "");
  }
}
