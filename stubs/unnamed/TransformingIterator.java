// Stand-in for Guava's Iterators.transform iterator: yields the function of each element.
package unnamed;

import java.util.Iterator;

/**
 * remove() throws here; Guava's transformed iterator removes from the source.
 */
public final class TransformingIterator implements Iterator {
  private final Iterator source;
  private final Mapper function;

  public TransformingIterator(Iterator source, Mapper function) {
    this.source = source;
    this.function = function;
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public Object next() {
    return function.apply(source.next());
  }
}
