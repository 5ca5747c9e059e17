/*
 * Refreshes the SuperpacksConfigLoader and logs the refresh when CollectionHelpers.contains finds
 * "Superpacks" in the changed flag list; other changes are ignored.
 */
package unnamed;

import java.util.List;

public final class SuperpacksFlagListener implements FlagChangeListener {

  public final SuperpacksConfigLoader loader;

  public SuperpacksFlagListener(SuperpacksConfigLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onFlagsChanged(List flags) {
    if (CollectionHelpers.contains(flags, "Superpacks")) {
      ConfigSource2 source = this.loader;
      ((LogApi) SuperpacksConfigLoader.logger.atInfo()).log(" - Refreshing flag: %s", "Superpacks");
      source.refresh();
    }
  }
}
