/*
 * Callable that retires a pending download. It removes and closes the coordinator's entry for the
 * pack, then completes the download's result future with null if it has one, and returns an
 * immediate null future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PendingCloseCallable implements Callable {
  public final PendingDownload download;

  public PendingCloseCallable(PendingDownload pendingDownload) {
    this.download = pendingDownload;
  }

  @Override
  public final Object call() {
    PendingDownload pendingDownload = this.download;
    DownloadCoordinator downloadCoordinator = pendingDownload.owner;
    synchronized (downloadCoordinator) {
      // The entry is removed under the coordinator's lock. The closed object is whatever was
      // registered under the pack name, not necessarily this download.
      PendingDownload existing = (PendingDownload) downloadCoordinator.pendingDownloads.remove(pendingDownload.pack.getName());
      if (existing != null) {
        existing.close();
      }
    }
    synchronized (pendingDownload) {
      SettableAsyncResult future = pendingDownload.result;
      if (future != null) {
        future.set(null);
      }
    }
    return ListenableFutures.immediate(null);
  }
}
