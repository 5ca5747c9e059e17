package unnamed;

/** The Superpacks flag values as last read; SuperpacksConfigLoader fills them. */
public final class SuperpacksFlagValues {
  /**
   * Each field reads false until SuperpacksConfigLoader sets it.
   */
  public boolean downloadJobEnabled;
  public boolean requireBatteryNotLowByDefault;
  public boolean requireChargingByDefault;
  public boolean requireIdleByDefault;
  public boolean requireWifiByDefault;
  public boolean useAstreaHttpDownloaderTransport;
  public boolean useAstreaPirDownloaderTransport;
  public boolean useLoggingListener;
}
