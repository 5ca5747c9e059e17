/*
 * Predicate that ignores its exception argument and is true while the pending download has no
 * result future yet, reading that field under the download's lock.
 */
package unnamed;

public final class NotCompletedPredicate implements Predicate2 {
  public final PendingDownload download;

  public NotCompletedPredicate(PendingDownload pendingDownload) {
    this.download = pendingDownload;
  }

  @Override
  public final boolean test(Object o) {
    Exception e = (Exception) o;
    PendingDownload pendingDownload = this.download;
    SettableAsyncResult future;
    synchronized (pendingDownload) {
      future = pendingDownload.result;
    }
    return future == null;
  }
}
