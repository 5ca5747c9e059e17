// Stand-in for the pack manager library's request of packs by an app: the app, the packs it
// named and the tracker of their status.
package unnamed;

import java.util.Collection;

public final class PackRequest {
  public final String packageName;
  public final Collection packNames;
  public final PackStatusTracker statusTracker;

  public PackRequest(String packageName, Collection packNames, PackStatusTracker statusTracker) {
    this.packageName = packageName;
    this.packNames = packNames;
    this.statusTracker = statusTracker;
  }
}
