// Stand-in for Guava's RegularImmutableList: the elements in an array, and its size.
package unnamed;

public final class ArrayFixedList extends FixedList {
  public final int size;
  private final Object[] elements;

  ArrayFixedList(Object[] elements) {
    for (Object element : elements) {
      if (element == null) {
        throw new NullPointerException();
      }
    }
    this.elements = elements;
    this.size = elements.length;
  }

  @Override
  public Object get(int index) {
    return elements[index];
  }

  @Override
  public int size() {
    return size;
  }
}
