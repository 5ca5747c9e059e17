// Stand-in for the pack manager library's success step of a started download: stops tracking it
// and tells the download client.
package unnamed;

public final class DownloadCallback implements dka {
  private final DownloadRequest request;
  private final ResultFuture download;
  private final String dlid;
  private final ScheduledDownload pendingDownload;

  public DownloadCallback(DownloadRequest request, ResultFuture download, String dlid, ScheduledDownload pendingDownload) {
    this.request = request;
    this.download = download;
    this.dlid = dlid;
    this.pendingDownload = pendingDownload;
  }

  @Override
  public Object a(Object result) {
    DownloadScheduler.tracker.finish(dlid);
    ((PackDownloader) request.componentStore.primary).onDownloaded(pendingDownload, result);
    return result;
  }
}
