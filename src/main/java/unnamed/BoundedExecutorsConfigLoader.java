/*
 * Singleton source that builds a BoundedExecutorsConfig from three DeviceConfig flags in the
 * device personalization namespace. Class initialization registers a BoundedExecutorsFlagListener
 * on its own single-thread executor and then calls get() on the instance. If registering the
 * listener throws SecurityException, no listener is installed.
 */
package unnamed;

import android.provider.DeviceConfig;

import java.util.concurrent.Executors;

public final class BoundedExecutorsConfigLoader extends ConfigSource2 {

  /**
   * Declared before the static block, so INSTANCE is already set when that block calls get().
   */
  public static final BoundedExecutorsConfigLoader INSTANCE = new BoundedExecutorsConfigLoader();

  static {
    try {
      String name = ServiceType.DEVICE_PERSONALIZATION_SERVICES.serviceName;
      ThreadFactoryConfig factoryConfig = new ThreadFactoryConfig(null, null, null);
      factoryConfig.setPriority(1);
      factoryConfig.setNameFormat("aiai-bnd-exs-cnfg-%d");
      DeviceConfig.addOnPropertiesChangedListener(
          name,
          Executors.newSingleThreadExecutor(ThreadFactoryConfig.build(factoryConfig)),
          new BoundedExecutorsFlagListener());
    } catch (SecurityException e) {
    }
    INSTANCE.get();
  }

  private BoundedExecutorsConfigLoader() {
  }

  private static Object readOrDefault(
      Supplier2 supplier,
      Object defaultValue) {
    try {
      return supplier.get();
    } catch (SecurityException e) {
      return defaultValue;
    }
  }

  private static int readIntFlag(final FlagInt intFlag) {
    // Type 1 makes the supplier call DeviceConfig.getInt.
    Object intValue = readOrDefault(new DeviceConfigFlagSupplier(intFlag, 1), intFlag.defaultValue);
    return ((Number)intValue).intValue();
  }

  @Override
  public Object load() {
    // Type 0 selects DeviceConfig.getBoolean. If the read throws SecurityException, the flag's own
    // default is used instead.
    boolean flagValue = ((Boolean) readOrDefault(
        new DeviceConfigFlagSupplier(BoundedExecutorsFlags.enableFlag, 0),
        BoundedExecutorsFlags.enableFlag.defaultValue)).booleanValue();
    int flagValue2 = readIntFlag(BoundedExecutorsFlags.queueLimitFlag);
    int flagValue3 = readIntFlag(BoundedExecutorsFlags.exceptionEntriesLimitFlag);
    BoundedExecutorsConfig config = new BoundedExecutorsConfig(flagValue, flagValue2, flagValue3);
    return config;
  }
}
