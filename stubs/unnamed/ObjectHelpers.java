// Stand-in for Guava's Objects.equal.
package unnamed;

import java.util.Objects;

public final class ObjectHelpers {
  private ObjectHelpers() {}

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
