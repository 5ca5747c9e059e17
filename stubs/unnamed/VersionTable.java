// Stand-in for the pack manager's table of the manifest version registered for each package.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VersionTable {
  private final Map<String, Integer> versions = new ConcurrentHashMap<>();

  public int getVersion(String packageName) {
    Integer version = versions.get(packageName);
    return version != null ? version : 0;
  }

  public void setVersion(String packageName, int version) {
    versions.put(packageName, version);
  }
}
