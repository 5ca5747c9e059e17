// Stand-in for the pack manager library's download client (the role ComponentStore.download
// hands to): downloads a pack and hears how its scheduled download ended.
package unnamed;

public interface PackDownloader {
  ResultFuture download(PackManifest manifest, SyncConfig config, Object callerInfo);

  void onDownloaded(ScheduledDownload download, Object result);

  void onDownloadFailed(ScheduledDownload download, Throwable error);
}
