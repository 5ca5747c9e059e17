// Stand-in for a map builder that keeps insertion order; getMap() gives the collected entries.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedMap {
  private final LinkedHashMap entries = new LinkedHashMap();

  public void put(Object key, Object value) {
    entries.put(key, value);
  }

  public void putAll(Map map) {
    entries.putAll(map);
  }

  public Map getMap() {
    return Collections.unmodifiableMap(new LinkedHashMap(entries));
  }
}
