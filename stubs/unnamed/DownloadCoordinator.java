// Stand-in for the pack manager library's download coordinator: the fetch listeners its pending
// downloads report to, and the downloads under way.
package unnamed;

public class DownloadCoordinator {
  public final Listeners listeners = new Listeners();
  /** The pack downloads under way, by pack name. */
  public final java.util.Map pendingDownloads = new java.util.HashMap();

  /** Registered FetchListeners; each posted callback is delivered to every one. */
  public static final class Listeners {
    public final CallbackList callbacks = new CallbackList();

    public void notifyListeners(ListenerCallback callback) {
      callbacks.post(callback);
    }
  }
}
