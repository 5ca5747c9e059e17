// Stand-in for the pack manager's immutable list type as its manifests and indexes use it: a
// manifest's download URLs, and the packs still pending for a client package.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public abstract class PackIndex extends AbstractList {
  /** The packs still pending for a client package (none in a plain list). */
  public List pendingPacks(String packageName) {
    return Collections.emptyList();
  }
}
