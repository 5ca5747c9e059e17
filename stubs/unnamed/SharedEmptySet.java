// Stand-in for Guava's ImmutableSet.of() constant under another name (the empty set).
package unnamed;

import java.util.Set;

public final class SharedEmptySet {
  public static final Set EMPTY_INSTANCE = EmptyLists.EMPTY;

  private SharedEmptySet() {}
}
