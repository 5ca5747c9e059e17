/*
 * Turns the flag values from SuperpacksConfigLoader into an immutable SuperpacksConfig through
 * SuperpacksConfigBuilder. Each load calls the loader's get() and seeds every builder property
 * with a fixed value. It then overwrites all eight with the loaded flags and checks the builder's
 * set bits before building. load is synchronized, so concurrent loads build one at a time.
 */
package unnamed;

/** Provide {@link SuperpacksConfig} settings. */
public final class SuperpacksConfigSupplier extends ConfigSource2 {

  public final SuperpacksConfigLoader loader;

  public SuperpacksConfigSupplier(SuperpacksConfigLoader loader) {
    this.loader = loader;
  }

  @Override
  public synchronized Object load() {
    SuperpacksFlagValues superpackConfig = (SuperpacksFlagValues) this.loader.get();
    SuperpacksConfigBuilder builder = new SuperpacksConfigBuilder();
    // Every one of these fixed values is overwritten by the loaded flag value a few lines down, so
    // the built config carries the flag values.
    builder.setDownloadJobEnabled(true);
    builder.setRequireWifiByDefault(true);
    builder.setRequireChargingByDefault(false);
    builder.setRequireIdleByDefault(false);
    builder.setRequireBatteryNotLowByDefault(false);
    builder.setUseAstreaHttpDownloaderTransport(false);
    builder.setUseAstreaPirDownloaderTransport(false);
    builder.setUseLoggingListener(false);
    builder.setDownloadJobEnabled(superpackConfig.downloadJobEnabled);
    builder.setRequireWifiByDefault(superpackConfig.requireWifiByDefault);
    builder.setRequireChargingByDefault(superpackConfig.requireChargingByDefault);
    builder.setRequireIdleByDefault(superpackConfig.requireIdleByDefault);
    builder.setRequireBatteryNotLowByDefault(superpackConfig.requireBatteryNotLowByDefault);
    int buildConstant = BuildConstants.value;
    builder.setUseAstreaHttpDownloaderTransport(superpackConfig.useAstreaHttpDownloaderTransport);
    builder.setUseAstreaPirDownloaderTransport(superpackConfig.useAstreaPirDownloaderTransport);
    builder.setUseLoggingListener(superpackConfig.useLoggingListener);
    // Every property has to be set before the config can be built.
    if (builder.setFlags != -1) {
      // Each clear bit from 0x01 to 0x80 adds its property name. With only 0x02 clear, the message
      // is "Missing required properties: requireWifiByDefault".
      StringBuilder missing = new StringBuilder();
      if ((1 & builder.setFlags) == 0) {
        missing.append(" downloadJobEnabled");
      }
      if ((builder.setFlags & 2) == 0) {
        missing.append(" requireWifiByDefault");
      }
      if ((builder.setFlags & 4) == 0) {
        missing.append(" requireChargingByDefault");
      }
      if ((builder.setFlags & 8) == 0) {
        missing.append(" requireIdleByDefault");
      }
      if ((builder.setFlags & 0x10) == 0) {
        missing.append(" requireBatteryNotLowByDefault");
      }
      if ((builder.setFlags & 0x20) == 0) {
        missing.append(" useAstreaHttpDownloaderTransport");
      }
      if ((builder.setFlags & 0x40) == 0) {
        missing.append(" useAstreaPirDownloaderTransport");
      }
      if ((builder.setFlags & 0x80) == 0) {
        missing.append(" useLoggingListener");
      }
      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
    // The arguments follow the builder's bit order, with downloadJobEnabled first and
    // useLoggingListener last.
    return new SuperpacksConfig(
        builder.downloadJobEnabled,
        builder.requireWifiByDefault,
        builder.requireChargingByDefault,
        builder.requireIdleByDefault,
        builder.requireBatteryNotLowByDefault,
        builder.useAstreaHttpDownloaderTransport,
        builder.useAstreaPirDownloaderTransport,
        builder.useLoggingListener);
  }

}
