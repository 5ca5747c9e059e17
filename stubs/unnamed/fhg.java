// Stand-in for gRPC's Metadata (R8 name fhg): headers or trailers by key name. b(key) is get.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class fhg {
  protected final Map<String, Object> values = new LinkedHashMap<>();

  /** The value under a binary key, or null. */
  public Object b(HeaderConstants key) {
    synchronized (values) {
      return values.get(key.name);
    }
  }

  public void put(HeaderConstants key, Object value) {
    synchronized (values) {
      // This replaces any earlier value, whereas gRPC's Metadata.put adds one and keeps every
      // value.
      values.put(key.name, value);
    }
  }

  public void put(MetadataKey key, Object value) {
    synchronized (values) {
      values.put(key.name.toLowerCase(java.util.Locale.ROOT), value);
    }
  }

  /** The text value of a header, or null. */
  public String get(String name) {
    synchronized (values) {
      Object value = values.get(name.toLowerCase(java.util.Locale.ROOT));
      return value == null ? null : value.toString();
    }
  }

  public Map<String, Object> asMap() {
    synchronized (values) {
      return new LinkedHashMap<>(values);
    }
  }
}
