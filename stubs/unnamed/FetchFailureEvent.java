// Stand-in for the pack manager library's failed-fetch event, delivered to FetchListeners.
package unnamed;

public final class FetchFailureEvent implements ListenerCallback {
  private final QualifiedName name;
  private final String url;
  private final SuperPackManifest manifest;
  private final Throwable error;

  public FetchFailureEvent(QualifiedName name, String url, SuperPackManifest manifest, Throwable error) {
    this.name = name;
    this.url = url;
    this.manifest = manifest;
    this.error = error;
  }

  @Override
  public void accept(Object listener) {
    ((FetchListener) listener).onFetchFailed(name, url, manifest, error);
  }
}
