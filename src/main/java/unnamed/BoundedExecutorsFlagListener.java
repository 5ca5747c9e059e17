/*
 * Reloads BoundedExecutorsConfigLoader.INSTANCE and logs the reload when
 * CollectionHelpers.contains matches the changed key set against the BoundedExecutors__ prefix,
 * which all three names in BoundedExecutorsFlags share.
 */
package unnamed;

import android.provider.DeviceConfig;

import java.util.Set;

public final class BoundedExecutorsFlagListener implements DeviceConfig.OnPropertiesChangedListener {
  @Override
  public void onPropertiesChanged(DeviceConfig.Properties properties) {
    BoundedExecutorsConfigLoader loader = BoundedExecutorsConfigLoader.INSTANCE;
    properties.getClass();
    Set keySet = properties.getKeyset();
    boolean contains = CollectionHelpers.contains(keySet, "BoundedExecutors__");
    if (contains != false) {
      ((LogApi) ExecutorLogs.key.atInfo()).log("Bounded executors experiment flags were changed");
      BoundedExecutorsConfigLoader.INSTANCE.refresh();
    }
  }
}
