// Stand-in for Guava's ImmutableList.Builder under its R8 name (g/h = add, f = build).
package unnamed;

import java.util.ArrayList;

public final class dpo {
  private final ArrayList elements;

  public dpo(int expectedSize) {
    elements = new ArrayList(expectedSize);
  }

  public dpo g(Object element) {
    if (element == null) {
      throw new NullPointerException();
    }
    elements.add(element);
    return this;
  }

  public dpo h(Object element) {
    return g(element);
  }

  public dpq f() {
    return new dpq(elements.toArray());
  }
}
