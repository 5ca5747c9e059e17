// Stand-in for the pack manager's name filter: keeps the names that are not the given one (mode
// 0) or do not start with it (mode 1, for optional pack families such as "captions").
package unnamed;

import java.util.function.Predicate;

public final class PackNameFilter implements Predicate {
  private final String packName;
  private final int mode;

  public PackNameFilter(String packName, int mode) {
    this.packName = packName;
    this.mode = mode;
  }

  @Override
  public boolean test(Object name) {
    return mode == 0 ? !packName.equals(name) : !((String) name).startsWith(packName);
  }
}
