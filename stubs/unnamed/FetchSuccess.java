// Stand-in for the pack manager's event that a pack's download was requested, delivered to
// FetchListeners (onFetchRequested).
package unnamed;

public final class FetchSuccess implements ListenerCallback {
  private final QualifiedName name;
  private final String url;
  private final SuperPackManifest manifest;
  private final long bytes;
  private final Constraints constraints;

  public FetchSuccess(QualifiedName name, String url, SuperPackManifest manifest, long bytes, Constraints constraints) {
    this.name = name;
    this.url = url;
    this.manifest = manifest;
    this.bytes = bytes;
    this.constraints = constraints;
  }

  @Override
  public void accept(Object listener) {
    ((FetchListener) listener).onFetchRequested(name, url, manifest, bytes, constraints);
  }
}
