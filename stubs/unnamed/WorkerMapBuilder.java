// Stand-in for Guava's ImmutableMap.Builder: put(key, value) then build().
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkerMapBuilder {
  private final LinkedHashMap entries = new LinkedHashMap();

  /**
   * A repeated key keeps its last value here, where Guava's build throws IllegalArgumentException.
   */
  public WorkerMapBuilder put(Object key, Object value) {
    ListenableFutures.checkEntryNotNull(key, value);
    entries.put(key, value);
    return this;
  }

  public WorkerMapBuilder putAll(Map map) {
    for (Object entry : map.entrySet()) {
      put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
    }
    return this;
  }

  public WorkerMap build() {
    return new ExecutorMap(new LinkedHashMap(entries));
  }
}
