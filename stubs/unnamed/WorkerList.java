// Stand-in for Guava's ImmutableCollection / ImmutableList body: an unmodifiable array-backed list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class WorkerList extends AbstractList implements RandomAccess {
  /** Spliterator characteristics of the immutable collections (kept for the callers that read it). */
  public static final int FLAGS = 0x400 | 0x10 | 0x100;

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
