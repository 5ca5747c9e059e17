/*
 * Mutable holder of Superpacks settings. Each setter stores its value and ORs a distinct bit into
 * setFieldsBitmask, so the mask records which setters have run. The bits are 2 for wifi, 4 for
 * charging, 8 for idle, 16 for battery, 32 for HTTP transport, 64 for PIR transport and 128 for
 * the logging listener.
 */
package unnamed;

public final class MutableSuperpacksConfig {
  public boolean downloadJobEnabled;
  public boolean requireWifiByDefault;
  public long requireChargingByDefault;
  public int requireIdleByDefault;
  public boolean requireBatteryNotLowByDefault;
  public long useAstreaHttpDownloaderTransport;
  public long useAstreaPirDownloaderTransport;
  public int useLoggingListener;
  /**
   * Held as a byte, so bit 128 makes it negative: after only setUseLoggingListener it reads -128.
   */
  public byte setFieldsBitmask;

  public void setRequireBatteryNotLowByDefault(boolean requireBatteryNotLowByDefault) {
    this.requireBatteryNotLowByDefault = requireBatteryNotLowByDefault;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 16);
  }

  public void setRequireIdleByDefault(int requireIdleByDefault) {
    this.requireIdleByDefault = requireIdleByDefault;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 8);
  }

  public void setRequireChargingByDefault(long requireChargingByDefault) {
    this.requireChargingByDefault = requireChargingByDefault;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 4);
  }

  public void setUseAstreaHttpDownloaderTransport(long useAstreaHttpDownloaderTransport) {
    this.useAstreaHttpDownloaderTransport = useAstreaHttpDownloaderTransport;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 32);
  }

  public void setRequireWifiByDefault(boolean requireWifiByDefault) {
    this.requireWifiByDefault = requireWifiByDefault;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 2);
  }

  public void setUseLoggingListener(int useLoggingListener) {
    this.useLoggingListener = useLoggingListener;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 128);
  }

  public void setUseAstreaPirDownloaderTransport(long useAstreaPirDownloaderTransport) {
    this.useAstreaPirDownloaderTransport = useAstreaPirDownloaderTransport;
    this.setFieldsBitmask = (byte) (this.setFieldsBitmask | 64);
  }
}
