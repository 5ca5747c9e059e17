// Stand-in for Guava's ImmutableSet under its R8 name (j = builderWithExpectedSize): an
// unmodifiable set in insertion order, built by dpo.f().
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class dpq extends AbstractSet {
  private final Set elements;

  dpq(Collection elements) {
    this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
  }

  public static dpo j(int expectedSize) {
    return new dpo(expectedSize);
  }

  @Override
  public Iterator iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
