/*
 * Mutable holder for the eight Superpacks switches. Each setter stores its value and ORs one bit
 * into setFlags, from 1 for downloadJobEnabled up to 0x80 for useLoggingListener, following
 * SuperpacksConfig's constructor order.
 */
package unnamed;

/** Builder state for Superpacks configuration values; {@code setFlags} records which were set. */
public final class SuperpacksConfigBuilder {
  public boolean downloadJobEnabled;
  public boolean requireWifiByDefault;
  public boolean requireChargingByDefault;
  public boolean requireIdleByDefault;
  public boolean requireBatteryNotLowByDefault;
  public boolean useAstreaHttpDownloaderTransport;
  public boolean useAstreaPirDownloaderTransport;
  public boolean useLoggingListener;
  public byte setFlags;

  public final void setDownloadJobEnabled(boolean value) {
    this.downloadJobEnabled = value;
    // Calling a setter twice keeps the bit set; the later value overwrites the earlier one.
    setFlags |= 1;
  }

  public final void setRequireBatteryNotLowByDefault(boolean value) {
    this.requireBatteryNotLowByDefault = value;
    setFlags |= 0x10;
  }

  public final void setRequireChargingByDefault(boolean value) {
    this.requireChargingByDefault = value;
    setFlags |= 4;
  }

  public final void setRequireIdleByDefault(boolean value) {
    this.requireIdleByDefault = value;
    setFlags |= 8;
  }

  public final void setRequireWifiByDefault(boolean value) {
    this.requireWifiByDefault = value;
    setFlags |= 2;
  }

  public final void setUseAstreaHttpDownloaderTransport(boolean value) {
    this.useAstreaHttpDownloaderTransport = value;
    setFlags |= 0x20;
  }

  public final void setUseAstreaPirDownloaderTransport(boolean value) {
    this.useAstreaPirDownloaderTransport = value;
    setFlags |= 0x40;
  }

  public final void setUseLoggingListener(boolean value) {
    this.useLoggingListener = value;
    // The compound assignment narrows the int result to byte and keeps only 0x80, so setFlags
    // turns negative; with all eight setters called it is 0xFF, which reads as -1.
    setFlags |= 0xffffff80;
  }
}
