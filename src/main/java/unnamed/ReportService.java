/*
 * createFlagReader opens the device personalization store on the given executor and wraps it in a
 * DeviceConfigFlagReader.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ReportService implements InstanceFactory {
  public static AnalyticsConfig createFlagReader(AppOpHistory builder, Executor executor) {
    int version = DeviceConfigFlagReader.defaultVersion;
    return new DeviceConfigFlagReader(
        builder.openStore(
            ServiceType.DEVICE_PERSONALIZATION_SERVICES,
            executor));
  }

  @Override
  public Object get() {
    throw null;
  }
}
