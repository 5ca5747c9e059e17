/*
 * Each getBoolean builds a FlagBool from the key and default and reads it from the wrapped store
 * through TransactionHelper.readFlag. It logs the key, value and default at info level before
 * returning the value.
 */
package unnamed;

/** Reads boolean flags from a {@link FlagStore}. */
public final class DeviceConfigFlagReader implements AnalyticsConfig {
  private final FlagStore client;
  private static final FlagKey logger = ServiceLogs.key;
  public static final int defaultVersion = 0;

  public DeviceConfigFlagReader(FlagStore client) {
    this.client = client;
  }

  @Override
  public FlagStore getClient() {
    return client;
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    Boolean defaultFlagValue = defaultValue;
    FlagBool flag = new FlagBool(key, defaultFlagValue);
    Boolean value = (Boolean) TransactionHelper.readFlag(client, flag);
    ((LogApi) logger.atInfo())
        .logWith("Device Config Flag Read; Flag %s: %s (default = %s)", key, value, defaultFlagValue);
    return value;
  }
}
