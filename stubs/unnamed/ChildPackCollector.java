// Stand-in for the pack manager's collector of the pack names the cached manifests name.
package unnamed;

import java.util.Set;

public final class ChildPackCollector {
  public final Set names;

  public ChildPackCollector(Set names) {
    this.names = names;
  }

  public void add(String packName) {
    names.add(packName);
  }
}
