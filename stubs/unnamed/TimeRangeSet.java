// Stand-in for Guava's TreeRangeSet: ranges keyed by their lower cut, connected ones merged on add.
package unnamed;

import java.util.Map;
import java.util.NavigableMap;

public final class TimeRangeSet {
  public final NavigableMap rangesByStart;

  public TimeRangeSet(NavigableMap rangesByStart) {
    this.rangesByStart = rangesByStart;
  }

  public void add(TimeRange range) {
    if (range.isEmpty()) {
      return;
    }
    TimeRange merged = range;
    Map.Entry below = rangesByStart.lowerEntry(range.lowerBound);
    if (below != null && ((TimeRange) below.getValue()).isConnected(merged)) {
      merged = merged.span((TimeRange) below.getValue());
      rangesByStart.remove(below.getKey());
    }
    Map.Entry next = rangesByStart.ceilingEntry(merged.lowerBound);
    while (next != null && ((TimeRange) next.getValue()).isConnected(merged)) {
      merged = merged.span((TimeRange) next.getValue());
      rangesByStart.remove(next.getKey());
      next = rangesByStart.ceilingEntry(merged.lowerBound);
    }
    rangesByStart.put(merged.lowerBound, merged);
  }
}
