// Stand-in for Guava's ImmutableSet: an unmodifiable set in insertion order.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class SetCollector extends AbstractSet {
  private final LinkedHashSet elements;

  SetCollector(Object[] elements) {
    this.elements = new LinkedHashSet(Arrays.asList(elements));
  }

  public static SetBuilder newBuilder(int expectedSize) {
    return new SetBuilder();
  }

  public static SetCollector copyOf(Collection collection) {
    if (collection instanceof SetCollector) {
      return (SetCollector) collection;
    }
    return new SetBuilder().addAll(collection).build();
  }

  public static SetCollector setOf(Object first, Object second) {
    return new SetBuilder().add(first).add(second).build();
  }

  @Override
  public Iterator iterator() {
    Iterator iterator = elements.iterator();
    return new Iterator() {
      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public Object next() {
        return iterator.next();
      }
    };
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean contains(Object element) {
    return elements.contains(element);
  }
}
