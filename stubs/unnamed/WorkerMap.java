// Stand-in for Guava's ImmutableMap: an unmodifiable map in insertion order.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class WorkerMap extends AbstractMap {
  private final Map entries;

  WorkerMap(Map entries) {
    this.entries = Collections.unmodifiableMap(entries);
  }

  /**
   * expectedSize is ignored here; in Guava it only presizes the builder.
   */
  public static WorkerMapBuilder newBuilder(int expectedSize) {
    return new WorkerMapBuilder();
  }

  public static WorkerMapBuilder builderWithExpectedSize(int expectedSize) {
    return newBuilder(expectedSize);
  }

  public static WorkerMap create(Object key, Object value) {
    return of(key, value);
  }

  public static WorkerMap of(Object k1, Object v1) {
    return new WorkerMapBuilder().put(k1, v1).build();
  }

  public static WorkerMap of(Object k1, Object v1, Object k2, Object v2) {
    return new WorkerMapBuilder().put(k1, v1).put(k2, v2).build();
  }

  public static WorkerMap of(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3) {
    return new WorkerMapBuilder().put(k1, v1).put(k2, v2).put(k3, v3).build();
  }

  public static WorkerMap of(
      Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4) {
    return new WorkerMapBuilder().put(k1, v1).put(k2, v2).put(k3, v3).put(k4, v4).build();
  }

  public static WorkerMap fromMap(Map map) {
    if (map instanceof WorkerMap) {
      return (WorkerMap) map;
    }
    WorkerMapBuilder builder = new WorkerMapBuilder();
    for (Object entry : map.entrySet()) {
      builder.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
    }
    return builder.build();
  }

  @Override
  public Object get(Object key) {
    return entries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return entries.containsKey(key);
  }

  /** The values in entry order, as an ImmutableList. */
  @Override
  public WorkerList values() {
    return new ArrayWorkerList(entries.values().toArray());
  }

  @Override
  public EntrySet entrySet() {
    return new EntrySet(entries.entrySet());
  }

  /** The entries, in entry order; entryIterator() is Guava's name for their iterator. */
  public static final class EntrySet extends java.util.AbstractSet {
    private final Set entries;

    EntrySet(Set entries) {
      this.entries = entries;
    }

    public java.util.Iterator entryIterator() {
      return entries.iterator();
    }

    @Override
    public java.util.Iterator iterator() {
      return entryIterator();
    }

    @Override
    public int size() {
      return entries.size();
    }
  }
}
