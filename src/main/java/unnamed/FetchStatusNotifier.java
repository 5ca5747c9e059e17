/*
 * Listener callback that tells a FetchListener the pack's status, reading the session's state flag
 * when the callback runs rather than when it is constructed.
 */
package unnamed;

public final class FetchStatusNotifier implements ListenerCallback {
  public final PackManifest pack;
  public final DownloadSession session;

  public FetchStatusNotifier(PackManifest pack, DownloadSession downloadSession) {
    this.pack = pack;
    this.session = downloadSession;
  }

  @Override
  public final void accept(Object o) {
    PackManifest pack = this.pack;
    ((FetchListener) o).onStatusChanged(pack.getName(), this.session.state.get());
  }
}
