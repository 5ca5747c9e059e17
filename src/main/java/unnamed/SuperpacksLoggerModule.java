/*
 * Builds the Superpacks configuration supplier. It creates a loader on the channel pool, logs the
 * eight declared flag names at fine level and registers a flag listener on the analytics client.
 * It then loads the config once and adds a refresh callback.
 */
package unnamed;

import java.util.Iterator;

/** Creates the configuration supplier for the Superpacks system. */
public final class SuperpacksLoggerModule implements InstanceFactory {

  public static Initializable createSuperpacksLogger(
      AnalyticsConfig analyticsConfig, ChannelPool channelPool) {
    BaseLogger loaderLogger = SuperpacksConfigLoader.logger;
    // getClass() throws NullPointerException for a null argument, so bad input fails before
    // anything is built.
    analyticsConfig.getClass();
    channelPool.getClass();
    SuperpacksConfigLoader loader = new SuperpacksConfigLoader(channelPool);
    AppLogger logger = SuperpacksConfigLoader.logger;
    // The flag-name loop runs only when fine logging is enabled and does nothing beyond logging.
    if (((LogApi) logger.atFine()).isEnabled()) {
      Iterator iterator =
          ArrayIterators.iterate(
              new String[] {
                "Superpacks__download_job_enabled",
                "Superpacks__require_battery_not_low_by_default",
                "Superpacks__require_charging_by_default",
                "Superpacks__require_idle_by_default",
                "Superpacks__require_wifi_by_default",
                "Superpacks__use_astrea_http_downloader_transport",
                "Superpacks__use_astrea_pir_downloader_transport",
                "Superpacks__use_logging_listener"
              });
      while (iterator.hasNext()) {
        String flagName = (String) iterator.next();
        ((LogApi) logger.atFine()).log(" - Flag declared: %s", flagName);
      }
    }
    ((ServiceHandleImpl) analyticsConfig.getClient())
        .listeners.register(new SuperpacksFlagListener(loader));
    SuperpacksConfigSupplier supplier = new SuperpacksConfigSupplier(loader);
    supplier.load();
    supplier.loader.addCallback(new SuperpacksRefreshCallback(supplier));
    return supplier;
  }

  @Override
  public final Object get() {
    throw null;
  }
}
