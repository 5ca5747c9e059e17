/*
 * Immutable set of eight Superpacks switches. Its equals, hashCode and toString all cover the same
 * eight fields in constructor order, so equal configs always hash alike. SuperpacksConfigBuilder
 * carries the same eight values with one bit each.
 */
package unnamed;

/** Exposes configuration values relevant for Superpacks system. */
public final class SuperpacksConfig {
  private final boolean downloadJobEnabled;
  public final boolean requireWifiByDefault;
  public final boolean requireChargingByDefault;
  public final boolean requireIdleByDefault;
  public final boolean requireBatteryNotLowByDefault;
  private final boolean useAstreaHttpDownloaderTransport;
  private final boolean useAstreaPirDownloaderTransport;
  public final boolean useLoggingListener;

  public SuperpacksConfig() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for other types, so both fall through to false.
    if (o instanceof SuperpacksConfig) {
      SuperpacksConfig other = (SuperpacksConfig) o;
      if (downloadJobEnabled == other.downloadJobEnabled
          && requireWifiByDefault == other.requireWifiByDefault
          && requireChargingByDefault == other.requireChargingByDefault
          && requireIdleByDefault == other.requireIdleByDefault
          && requireBatteryNotLowByDefault == other.requireBatteryNotLowByDefault
          && useAstreaHttpDownloaderTransport == other.useAstreaHttpDownloaderTransport
          && useAstreaPirDownloaderTransport == other.useAstreaPirDownloaderTransport
          && useLoggingListener == other.useLoggingListener) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each boolean hashes to 1231 when true and 1237 when false, the values Boolean.hashCode uses.
    int downloadHash = true != downloadJobEnabled ? 1237 : 1231;
    // Values are mixed in as h = (h ^ value) * 1000003 from a start of 0xf4243, which equals
    // 1000003. For example, downloadJobEnabled true gives 1231 ^ 0xf4243 = 0xf468c, that is
    // 1001100, before the first multiply. useLoggingListener is XORed in last with no multiply
    // after it, so toggling only that flag changes the hash by 1231 ^ 1237 = 26.
    return (((((((downloadHash ^ 0xf4243) * 1000003 ^ (true != requireWifiByDefault ? 1237 : 1231))
                                    * 1000003
                                ^ (true != requireChargingByDefault ? 1237 : 1231))
                            * 1000003
                        ^ (true != requireIdleByDefault ? 1237 : 1231))
                    * 1000003
                ^ (true != requireBatteryNotLowByDefault ? 1237 : 1231))
            * 1000003
            ^ (true != useAstreaHttpDownloaderTransport ? 1237 : 1231))
        * 1000003
        ^ (true != useAstreaPirDownloaderTransport ? 1237 : 1231))
        * 1000003
        ^ (true == useLoggingListener ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // Prints all eight fields, private ones included.
    return "SuperpacksConfig{downloadJobEnabled=" + downloadJobEnabled + ", requireWifiByDefault="
        + requireWifiByDefault + ", requireChargingByDefault=" + requireChargingByDefault
        + ", requireIdleByDefault=" + requireIdleByDefault + ", requireBatteryNotLowByDefault="
        + requireBatteryNotLowByDefault + ", useAstreaHttpDownloaderTransport="
        + useAstreaHttpDownloaderTransport + ", useAstreaPirDownloaderTransport="
        + useAstreaPirDownloaderTransport + ", useLoggingListener=" + useLoggingListener + "}";
  }

  /**
   * Arguments follow field order; swapping two booleans still compiles but changes the config, and
   * no check catches it.
   */
  public SuperpacksConfig(
      boolean downloadJobEnabled,
      boolean requireWifiByDefault,
      boolean requireChargingByDefault,
      boolean requireIdleByDefault,
      boolean requireBatteryNotLowByDefault,
      boolean useAstreaHttpDownloaderTransport,
      boolean useAstreaPirDownloaderTransport,
      boolean useLoggingListener) {
    this.downloadJobEnabled = downloadJobEnabled;
    this.requireWifiByDefault = requireWifiByDefault;
    this.requireChargingByDefault = requireChargingByDefault;
    this.requireIdleByDefault = requireIdleByDefault;
    this.requireBatteryNotLowByDefault = requireBatteryNotLowByDefault;
    this.useAstreaHttpDownloaderTransport = useAstreaHttpDownloaderTransport;
    this.useAstreaPirDownloaderTransport = useAstreaPirDownloaderTransport;
    this.useLoggingListener = useLoggingListener;
  }
}
