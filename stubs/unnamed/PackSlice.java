// Stand-in for the pack manager's slice of a superpack: one pack of a registered manifest, with the
// spec it is fetched by (downloaded from its URL into the store by the library's DownloadTaskFactory,
// checked against the SHA-256 its manifest names, unzipped when its compression scheme is "zip").
package unnamed;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackSlice extends ModuleDescriptor {
  public final Spec spec;

  public PackSlice(PackManifest manifest, int version, String scheme, PackSource fetcher, Executor executor) {
    this.spec = new Spec(new AutoPackSpec(manifest, 0, 0, 0, version, 0), scheme, fetcher, executor);
  }

  @Override
  public QualifiedName getKey() {
    return spec.getSpec().getManifest().getName();
  }

  @Override
  public int getVersion() {
    return spec.getSpec().getVersion();
  }

  /** How the slice's pack is fetched, validated and unpacked. */
  public static final class Spec extends PackSpec2 {
    private final PackSpec packSpec;
    private final ZipFiles.CompressedEntry compression;
    private final PackSource fetcher;
    private final ZipFiles unpacker;
    private final WorkerMap validators = WorkerMap.of("sha256", new PackValidator());

    Spec(PackSpec packSpec, String scheme, PackSource fetcher, Executor executor) {
      this.packSpec = packSpec;
      this.compression = new ZipFiles.CompressedEntry(scheme != null, scheme);
      this.fetcher = fetcher;
      this.unpacker = scheme != null ? new ZipFiles(executor) : null;
    }

    @Override
    public PackSource getFetcher() {
      return fetcher;
    }

    @Override
    public ZipFiles getUnpacker() {
      return unpacker;
    }

    @Override
    public PackInfo getParams() {
      return PackInfo.EMPTY;
    }

    @Override
    public WorkerMap getValidators() {
      return validators;
    }

    @Override
    public PackSpec getSpec() {
      return packSpec;
    }

    @Override
    public ZipFiles.CompressedEntry getCompression() {
      return compression;
    }

    @Override
    public PackOptions getSource() {
      return PackOptions.DEFAULT;
    }
  }

  /**
   * Fetches a pack as a PendingDownload of the coordinator: DownloadTaskFactory requests the
   * download of its URL through the session, and PendingCloseCallable drops it once it ended.
   */
  public static final class DownloadSource implements PackSource {
    private final DownloadCoordinator coordinator;
    private final DownloadSession session;
    private final Executor executor;

    public DownloadSource(DownloadCoordinator coordinator, DownloadSession session, Executor executor) {
      this.coordinator = coordinator;
      this.session = session;
      this.executor = executor;
    }

    @Override
    public PackFile openPack(PackManifest info, PackInfo entry, File file) {
      PendingDownload download = new PendingDownload(coordinator, session, info, entry, file);
      synchronized (coordinator) {
        coordinator.pendingDownloads.put(info.getName(), download);
      }
      ListenableFuture attempt = (ListenableFuture) new DownloadTaskFactory(download).get();
      ChainedFuture result = new ChainedFuture();
      attempt.addListener(() -> {
        new PendingCloseCallable(download).call();
        result.setFrom(attempt);
      }, executor);
      return result;
    }

    @Override
    public CompressedEntry getEntry(PackManifest manifest) {
      return CompressedEntry.fromManifest(manifest);
    }
  }
}
