// Stand-in for the pack manager library's tracker of the status of each app's requested packs.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PackStatusTracker {
  /** Status by "package/pack". */
  public final Map<String, Integer> statuses = new ConcurrentHashMap<>();

  public void setPackStatus(String packageName, AssetPack pack, int status, boolean notify) {
    statuses.put(packageName + "/" + pack.name, status);
  }
}
