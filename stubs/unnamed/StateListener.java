// Stand-in for the pack manager library's session listener: tells the coordinator's fetch
// listeners the session's current state for a pack.
package unnamed;

public final class StateListener implements Runnable {
  private final DownloadCoordinator coordinator;
  private final PackManifest pack;
  private final DownloadSession session;

  public StateListener(DownloadCoordinator coordinator, PackManifest pack, DownloadSession session) {
    this.coordinator = coordinator;
    this.pack = pack;
    this.session = session;
  }

  @Override
  public void run() {
    coordinator.listeners.notifyListeners(new FetchStatusNotifier(pack, session));
  }
}
