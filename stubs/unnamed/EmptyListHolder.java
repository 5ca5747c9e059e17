// Stand-in for Guava's ImmutableList.of() constant (the empty list).
package unnamed;

import java.util.List;

public final class EmptyListHolder {
  public static final List INSTANCE = new dpq(new Object[0]);

  private EmptyListHolder() {}
}
