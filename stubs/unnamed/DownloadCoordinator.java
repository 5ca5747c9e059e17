// Stand-in for the pack manager library's download coordinator: the fetch listeners its pending
// downloads report to.
package unnamed;

public class DownloadCoordinator {
  public final Listeners listeners = new Listeners();

  /** Registered FetchListeners; each posted callback is delivered to every one. */
  public static final class Listeners {
    public final CallbackList callbacks = new CallbackList();

    public void notifyListeners(ListenerCallback callback) {
      callbacks.post(callback);
    }
  }
}
