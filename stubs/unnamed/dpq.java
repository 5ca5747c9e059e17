// Stand-in for Guava's ImmutableList under its R8 name (j = builderWithExpectedSize).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class dpq extends AbstractList implements RandomAccess {
  private final Object[] elements;

  dpq(Object[] elements) {
    this.elements = elements;
  }

  public static dpo j(int expectedSize) {
    return new dpo(expectedSize);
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
