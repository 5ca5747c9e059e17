// Stand-in for Guava's ImmutableList as the pack scheduler uses it: a fixed list made with of().
package unnamed;

import java.util.AbstractList;

public abstract class FixedList extends AbstractList {
  public static FixedList of(Object... elements) {
    return new ArrayFixedList(elements.clone());
  }
}
