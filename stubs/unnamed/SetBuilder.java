// Stand-in for Guava's ImmutableSet.Builder: add / addAll then build().
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class SetBuilder {
  private final ArrayList elements = new ArrayList();

  public SetBuilder add(Object element) {
    if (element == null) {
      throw new NullPointerException();
    }
    elements.add(element);
    return this;
  }

  public SetBuilder addAll(Collection collection) {
    for (Object element : collection) {
      add(element);
    }
    return this;
  }

  public SetCollector build() {
    return elements.isEmpty() ? EmptyLists.EMPTY : new EmptyLists(elements.toArray());
  }
}
