// Stand-in for Guava's ImmutableEntry under the name CountingMultiset and KeyFunction use: a key
// and its value.
package unnamed;

public final class Entry {
  public final Object key;
  public final Object value;

  public Entry(Object key, Object value) {
    this.key = key;
    this.value = value;
  }
}
