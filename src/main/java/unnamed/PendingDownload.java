/*
 * Holds the state of one in-progress pack download owned by a coordinator: the URL attempt
 * counter, the result future, and helper objects built around this instance. The constructor
 * registers a StateListener on the session's listeners, and close() removes it, so an instance
 * keeps receiving session events until it is closed. currentUrl() reads attempts under the
 * instance's monitor, the same lock under which other code advances the counter and reads result.
 */
package unnamed;

import java.util.Objects;

import java.io.Closeable;
import java.io.File;

public final class PendingDownload implements Closeable {
  public final DownloadCoordinator owner;
  public final DownloadSession context;
  private final Runnable listener;
  public final PackManifest pack;
  public final PackInfo constraints;
  public final File file;
  public final Predicate2 predicate;
  public int attempts;
  public SettableAsyncResult result;
  public AsyncResult pendingFuture;
  public final FetchFailureReporter failureReporter;

  public final String currentUrl() {
    synchronized (this) {
      PackManifest manifest = this.pack;
      PackIndex list = manifest.getUrls();
      int index = this.attempts;
      ArrayPackIndex urls = (ArrayPackIndex) manifest.getUrls();
      // The index is clamped to the last URL once attempts passes the end. With three URLs and
      // attempts at 5, min(5, 2) = 2 selects the third URL.
      return (String) list.get(Math.min(index, urls.size - 1));
    }
  }

  public PendingDownload(DownloadCoordinator downloadCoordinator, DownloadSession downloadSession, PackManifest pack, PackInfo constraints, File file) {
    Objects.requireNonNull(downloadCoordinator);
    this.owner = downloadCoordinator;
    this.context = downloadSession;
    this.listener = new StateListener(downloadCoordinator, pack, downloadSession);
    downloadSession.listeners.addListener(this.listener);
    this.pack = pack;
    this.constraints = constraints;
    this.file = file;
    this.predicate = new NotCompletedPredicate(this);
    this.attempts = 0;
    this.result = null;
    this.failureReporter = new FetchFailureReporter(this, pack, file);
  }

  @Override
  public final void close() {
    this.context.listeners.removeListener(this.listener);
  }

  @Override
  public final String toString() {
    String packText = this.pack.toString();
    String url = currentUrl();
    return packText + ":" + url;
  }
}
