// Stand-in for Guava's ImmutableCollection / ImmutableList body: an unmodifiable array-backed list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class WorkerList extends AbstractList implements RandomAccess {
  /** Spliterator characteristics of the immutable lists: IMMUTABLE, ORDERED, SIZED, NONNULL. */
  public static final int FLAGS =
      java.util.Spliterator.IMMUTABLE | java.util.Spliterator.ORDERED
          | java.util.Spliterator.SIZED | java.util.Spliterator.NONNULL;

  private final Object[] elements;

  WorkerList(Object[] elements) {
    this.elements = elements;
  }

  @Override
  public Object get(int index) {
    return elements[index];
  }

  @Override
  public int size() {
    return elements.length;
  }
}
