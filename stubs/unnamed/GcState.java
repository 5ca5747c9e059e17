// Stand-in for the pack manager's GC settings: per-pack size limits, kept versions and priorities.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class GcState {
  public final Object lock = new Object();
  public final Map<String, GcPriority> basePriorities = new HashMap<>();
  public final Map<String, GcPriority> priorities = new HashMap<>();
  public final Map<String, Long> sizeLimits = new HashMap<>();
  public final Map<String, Integer> keepCounts = new HashMap<>();

  /** Versions of a pack kept by garbage collection while it is selected (1 when unset). */
  public int keepCount(String packName) {
    synchronized (lock) {
      Integer count = keepCounts.get(packName);
      return count == null ? 1 : Math.max(1, count);
    }
  }

  /** Bytes a selected pack may use over all its kept versions (no limit when unset). */
  public long sizeLimit(String packName) {
    synchronized (lock) {
      Long limit = sizeLimits.get(packName);
      return limit == null ? Long.MAX_VALUE : limit;
    }
  }
}
