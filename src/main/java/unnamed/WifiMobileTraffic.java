package unnamed;

/** A package's sent and received bytes over Wi-Fi and over mobile data in one usage window. */
public final class WifiMobileTraffic {
    public final long txBytesWifi;
    public final long rxBytesWifi;
    public final long txBytesMobile;
    public final long rxBytesMobile;

    /**
     * The order is tx then rx, Wi-Fi then mobile; all four are longs, so swapped arguments still
     * compile.
     */
    public WifiMobileTraffic(long txBytesWifi, long rxBytesWifi, long txBytesMobile, long rxBytesMobile) {
        this.txBytesWifi = txBytesWifi;
        this.rxBytesWifi = rxBytesWifi;
        this.txBytesMobile = txBytesMobile;
        this.rxBytesMobile = rxBytesMobile;
    }
}
