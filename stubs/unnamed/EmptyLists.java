// Stand-in for Guava's RegularImmutableSet (EMPTY is ImmutableSet.of()): an ImmutableSet with
// its element count and elementIterator().
package unnamed;

import java.util.Iterator;

public final class EmptyLists extends SetCollector {
  public static final EmptyLists EMPTY = new EmptyLists(new Object[0]);

  public final int count;

  public EmptyLists(Object[] elements) {
    super(elements);
    this.count = size();
  }

  public Iterator elementIterator() {
    return iterator();
  }
}
