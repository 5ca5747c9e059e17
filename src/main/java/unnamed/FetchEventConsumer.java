/*
 * Listener callback that forwards one fetch event to a FetchListener, picking the listener method
 * from the type code fixed at construction.
 */
package unnamed;

public final class FetchEventConsumer implements ListenerCallback {
  private final int type; // 0 = onFetchStarted, otherwise onFetchFinished
  public final QualifiedName packName;
  public final String url;
  public final Object payload; // PackManifest for type 0, SuperPackManifest otherwise
  public final long bytes;

  public FetchEventConsumer(QualifiedName packName, String url, Object payload, long bytes, int type) {
    this.type = type;
    this.packName = packName;
    this.url = url;
    this.payload = payload;
    this.bytes = bytes;
  }

  @Override
  public final void accept(Object o) {
    // Type 0 expects a PackManifest payload and passes its super-pack to onFetchStarted. Any other
    // type casts the payload directly to SuperPackManifest for onFetchFinished, so a payload of
    // the wrong kind fails with a ClassCastException.
    switch (type) {
      case 0: {
        FetchListener listener = (FetchListener) o;
        SuperPackManifest manifest = ((PackManifest) this.payload).getSuperPack();
        long bytes = this.bytes;
        String url = this.url;
        listener.onFetchStarted(this.packName, url, manifest, bytes);
        return;
      }
      default: {
        FetchListener listener2 = (FetchListener) o;
        long bytes = this.bytes;
        Object manifest2 = this.payload;
        String url2 = this.url;
        listener2.onFetchFinished(this.packName, url2, (SuperPackManifest) manifest2, bytes);
      }
    }
  }
}
