// Stand-in for the pack manager's array-backed immutable list (a manifest's URLs).
package unnamed;

import java.util.Collection;

public final class ArrayPackIndex extends PackIndex {
  public static final ArrayPackIndex EMPTY = new ArrayPackIndex(new Object[0]);

  public final int size;
  private final Object[] elements;

  public ArrayPackIndex(Object[] elements) {
    this.elements = elements;
    this.size = elements.length;
  }

  public static ArrayPackIndex copyOf(Collection elements) {
    return new ArrayPackIndex(elements.toArray());
  }

  @Override
  public Object get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }
    return elements[index];
  }

  @Override
  public int size() {
    return size;
  }
}
