/*
 * Reads the eight Superpacks__ boolean flags through the holder's flag reader into the holder's
 * values object. It then hands that object out and gives the holder a new one, so each load
 * returns a separate instance that later loads do not write into.
 */
package unnamed;

/** Loads Superpacks flag values. */
public final class SuperpacksConfigLoader extends ConfigSource2 {

  private final ChannelPool configHolder;
  /**
   * Public so SuperpacksFlagListener can log through the same key.
   */
  public static final FlagKey logger = ServiceLogs.key;

  public SuperpacksConfigLoader(ChannelPool config) {
    this.configHolder = config;
  }

  @Override
  public Object load() {
    ChannelPool holder = this.configHolder;
    ConfigHolder flags = holder.flagReader;
    // The second argument is the default passed to getBoolean; only battery-not-low and PIR
    // transport default to false.
    holder.values.downloadJobEnabled = flags.getBoolean("Superpacks__download_job_enabled", true);
    holder.values.requireBatteryNotLowByDefault =
        flags.getBoolean("Superpacks__require_battery_not_low_by_default", false);
    holder.values.requireChargingByDefault =
        flags.getBoolean("Superpacks__require_charging_by_default", true);
    holder.values.requireIdleByDefault = flags.getBoolean("Superpacks__require_idle_by_default", true);
    holder.values.requireWifiByDefault = flags.getBoolean("Superpacks__require_wifi_by_default", true);
    holder.values.useAstreaHttpDownloaderTransport =
        flags.getBoolean("Superpacks__use_astrea_http_downloader_transport", true);
    holder.values.useAstreaPirDownloaderTransport =
        flags.getBoolean("Superpacks__use_astrea_pir_downloader_transport", false);
    holder.values.useLoggingListener = flags.getBoolean("Superpacks__use_logging_listener", true);
    SuperpacksFlagValues loaded = holder.values;
    // Hand out the filled values and start over with a fresh holder.
    holder.values = new SuperpacksFlagValues();
    return loaded;
  }

}
