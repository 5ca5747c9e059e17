// Stand-in for the pack manager's event of a failed fetch step (kind 1: validation failure, 0:
// other failure), delivered to the store's FetchListeners.
package unnamed;

public final class FetchEvent implements ListenerCallback {
  private final PackManifest manifest;
  private final QualifiedName pack;
  private final Throwable error;

  public FetchEvent(PackStore store, QualifiedName fetchedPack, PackManifest manifest, QualifiedName pack, Throwable error, int kind) {
    this.manifest = manifest;
    this.pack = pack;
    this.error = error;
  }

  @Override
  public void accept(Object listener) {
    ((FetchListener) listener).onFetchFailed(pack, (String) manifest.getUrls().get(0), manifest.getSuperPack(), error);
  }
}
