// Stand-in for Guava's ImmutableSet.of() constant (the empty set).
package unnamed;

import java.util.Set;

public final class EmptySetHolder {
  public static final Set EMPTY_SET = EmptyLists.EMPTY;

  private EmptySetHolder() {}
}
