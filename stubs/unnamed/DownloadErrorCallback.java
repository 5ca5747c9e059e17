// Stand-in for the pack manager library's failure step of a started download: stops tracking it
// and tells the client that ran it.
package unnamed;

public final class DownloadErrorCallback implements dka {
  private final ScheduledDownload pendingDownload;

  public DownloadErrorCallback(ScheduledDownload pendingDownload) {
    this.pendingDownload = pendingDownload;
  }

  @Override
  public Object a(Object error) {
    ActiveDownload active = DownloadScheduler.tracker.finish(pendingDownload.dlid());
    if (active != null) {
      ((PackDownloader) active.clientStorage.primary).onDownloadFailed(pendingDownload, (Throwable) error);
    }
    return null;
  }
}
