package unnamed;

import com.google.android.apps.miphone.odad.work.PeriodicHygienationWorker;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Picks the entries to delete: those whose package is not in knownKeys, and those older than now
 * minus the allowed age. Entries of known packages within that age are left out.
 */
public final class StaleEntryFilter2 implements EventFilter {
  public final Map knownKeys;
  public final PeriodicHygienationWorker worker;
  private final int mode;

  public StaleEntryFilter2(Map knownKeys, PeriodicHygienationWorker worker, int mode) {
    this.mode = mode;
    this.knownKeys = knownKeys;
    this.worker = worker;
  }

  @Override
  public final Object filter(Object input) {
    Collection filtered;
    // A nonzero mode reads CachedFeature items and uses each feature's own retention. Mode 0 reads
    // ClassifiedPackage items and uses the fixed FLEX_PERIOD.
    if (mode != 0) {
      Iterable input2 = (List) input;
      filtered = new ArrayList();
      Iterator iterator = input2.iterator();
      while (iterator.hasNext()) {
        Map map = knownKeys;
        Object next = iterator.next();
        CachedFeature cachedFeature = (CachedFeature) next;
        if (map.containsKey(cachedFeature.packageName)) {
          PeriodicHygienationWorker worker = this.worker;
          Clock clockModule = worker.clock;
          Instant instant = cachedFeature.timestamp;
          Duration duration = cachedFeature.feature.retention;
          // With a retention of 7 days and now at day 30, the cutoff is day 23. A timestamp on day
          // 23 is not before it, so the entry is not deleted.
          if (!instant.isBefore(clockModule.now().minus(duration))) continue;
        }
        filtered.add(next);
      }
      return filtered;
    }

    Iterable input2 = (List) input;
    filtered = new ArrayList();
    Iterator iterator = input2.iterator();
    while (iterator.hasNext()) {
      Map map = knownKeys;
      Object next = iterator.next();
      ClassifiedPackage classifiedPackage = (ClassifiedPackage) next;
      if (map.containsKey(classifiedPackage.packageName)) {
        PeriodicHygienationWorker worker = this.worker;
        if (!classifiedPackage.timestamp.isBefore(worker.clock.now().minus(PeriodicHygienationWorker.FLEX_PERIOD))) continue;
      }
      filtered.add(next);
    }
    return filtered;
  }
}
