// Stand-in for Guava's ImmutableList.of() constant (the empty list).
package unnamed;

import java.util.List;

public final class EmptyListHolder {
  public static final List INSTANCE = ArrayWorkerList.EMPTY;

  private EmptyListHolder() {}
}
