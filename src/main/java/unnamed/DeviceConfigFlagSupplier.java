/*
 * Deferred DeviceConfig read of one flag in the device personalization namespace. It is used
 * through readOrDefault, so a SecurityException can fall back to the default.
 */
package unnamed;

import android.provider.DeviceConfig;

public final class DeviceConfigFlagSupplier implements Supplier2 {

  private final int valueType;
  public final TransactionHelper flag;

  public DeviceConfigFlagSupplier(
      TransactionHelper flag,
      int type) {
    this.valueType = type;
    this.flag = flag;
  }

  @Override
  public Object get() {
    // Type 0 treats flag as a FlagBool and any other value treats it as a FlagInt, so a mismatched
    // type throws ClassCastException.
    if (valueType == 0) {
      BoundedExecutorsConfigLoader loader = BoundedExecutorsConfigLoader.INSTANCE;
      String serviceName = ServiceType.DEVICE_PERSONALIZATION_SERVICES.serviceName;
      return DeviceConfig.getBoolean(
          serviceName,
          ((FlagBool) flag).name,
          ((FlagBool) flag).defaultValue);
    } else {
      BoundedExecutorsConfigLoader loader = BoundedExecutorsConfigLoader.INSTANCE;
      String serviceName = ServiceType.DEVICE_PERSONALIZATION_SERVICES.serviceName;
      return DeviceConfig.getInt(
          serviceName,
          ((FlagInt) flag).name,
          ((FlagInt) flag).defaultValue.intValue());
    }
  }
}
