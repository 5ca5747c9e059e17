/*
 * Reports a failed fetch of one pack by building a FetchFailureEvent from the pack's name, the
 * given URL string, the super-pack manifest and the exception. It broadcasts that event to the
 * listeners of the coordinator that owns the pending download.
 */
package unnamed;

import java.util.Objects;

import java.io.File;

public final class FetchFailureReporter {
  public final PackManifest pack;
  public final File file;
  public final PendingDownload pending;

  public FetchFailureReporter(PendingDownload pendingDownload, PackManifest pack, File file) {
    this.pack = pack;
    this.file = file;
    // The pending download must be non-null, because reportFailure reaches its owner's listeners
    // through it.
    Objects.requireNonNull(pendingDownload);
    this.pending = pendingDownload;
  }

  public final void reportFailure(String str, File file, Exception exception) {
    PackManifest pack = this.pack;
    QualifiedName name = pack.getName();
    SuperPackManifest manifest = pack.getSuperPack();
    exception.getMessage();
    QualifiedNameImpl impl = (QualifiedNameImpl) name;
    String str2 = impl.namespace;
    long fileSize = file.length();
    LogGate.check();
    String name2 = impl.name;
    DownloadCoordinator coordinator = this.pending.owner;

    FetchFailureEvent failureEvent =
        new FetchFailureEvent(name, str, manifest, exception);
    coordinator.listeners.notifyListeners(failureEvent);
  }
}
