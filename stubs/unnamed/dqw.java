// Stand-in for Guava's RegularImmutableMap under its R8 name (a = ExecutorMap.create).
package unnamed;

import java.util.Map;

public final class dqw extends ExecutorMap {
  private dqw(Map entries) {
    super(entries);
  }

  public static dqw a(int n, Object[] keysAndValues) {
    return new dqw(ExecutorMap.create(n, keysAndValues));
  }
}
