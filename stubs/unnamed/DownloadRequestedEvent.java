// Stand-in for the pack manager library's event posted when a pending download is started.
package unnamed;

public final class DownloadRequestedEvent {
  public final ScheduledDownload download;

  public DownloadRequestedEvent(ScheduledDownload download) {
    this.download = download;
  }

  @Override
  public String toString() {
    return "DownloadRequested(" + download.dlid() + ")";
  }
}
