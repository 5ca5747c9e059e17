package unnamed;

/**
 * The stats-log configuration (kind 25): whether the app writes its statsd atoms, read from the
 * "StatsLog__" flags of the DEVICE_PERSONALIZATION_SERVICES namespace and read again when they
 * change. Logging is on unless StatsLog__enabled is "false".
 */
public final class StatsLogger extends ConfigSource2 {
  public final ServiceHandle serviceHandle;

  public StatsLogger(ServiceHandle serviceHandle) {
    this.serviceHandle = serviceHandle;
  }

  @Override
  public Object load() {
    // The cast assumes the handle is also a FlagStore.
    String enabled = ((FlagStore) serviceHandle).getProperty("StatsLog__enabled");
    // Unset means on; a set value is on only when it reads "true" ignoring case, so "1" turns
    // logging off.
    return new InternalStatsLogConfig(
        enabled == null || Boolean.parseBoolean(enabled), false, 0L, 0, false, 0L, 0L, 0);
  }
}
