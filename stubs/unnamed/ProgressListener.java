// Stand-in for the pack manager's progress listener: counts progress ticks (also used as a lock).
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class ProgressListener {
  public final AtomicLong ticks = new AtomicLong();

  public void onProgress() {
    ticks.incrementAndGet();
  }
}
