// Stand-in for Guava's RegularImmutableMap: EMPTY and create(n, key/value array).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExecutorMap extends WorkerMap {
  public static final ExecutorMap EMPTY = new ExecutorMap(new LinkedHashMap());

  ExecutorMap(Map entries) {
    super(entries);
  }

  /** The first n pairs of keysAndValues (key 0, value 0, key 1, ...); a repeated key throws. */
  public static ExecutorMap create(int n, Object[] keysAndValues) {
    LinkedHashMap map = new LinkedHashMap();
    for (int i = 0; i < n; i++) {
      Object key = keysAndValues[2 * i];
      Object value = keysAndValues[2 * i + 1];
      ListenableFutures.checkEntryNotNull(key, value);
      if (map.put(key, value) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + key);
      }
    }
    return new ExecutorMap(map);
  }
}
