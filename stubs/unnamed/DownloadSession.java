// Stand-in for the pack manager library's download session: whether it is active, and the
// listeners run on each change of that state; the authority its downloads go through.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadSession extends FetchTask {
  public final AtomicBoolean state = new AtomicBoolean();
  public final Listeners listeners = new Listeners();
  public final FetchAuthority authority;
  public boolean enabled = true;

  public DownloadSession(FetchAuthority authority) {
    this.authority = authority;
  }

  public void setActive(boolean active) {
    if (state.getAndSet(active) != active) {
      listeners.run();
    }
  }

  /** The state listeners of a session. */
  public static final class Listeners {
    private final List<Runnable> runnables = new CopyOnWriteArrayList<>();

    public void addListener(Runnable listener) {
      runnables.add(listener);
    }

    public void removeListener(Runnable listener) {
      runnables.remove(listener);
    }

    void run() {
      for (Runnable listener : runnables) {
        listener.run();
      }
    }
  }
}
