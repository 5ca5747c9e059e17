// Stand-in for Guava's Supplier, implemented as get() or totalSize(): each name reaches the other.
package unnamed;

public interface Supplier {
  default Object get() {
    return totalSize();
  }

  default Object totalSize() {
    return get();
  }
}
