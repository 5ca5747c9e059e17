/*
 * Holds bytes sent and received over Wi-Fi and mobile, compared field by field and hashed from all
 * four counters.
 */
package unnamed;

public final class NetworkStats2 {
   public final long txBytesWifi;
   public final long rxBytesWifi;
   public final long txBytesMobile;
   public final long rxBytesMobile;

   /**
    * No range check is made; counters are stored as given, including negatives.
    */
   public NetworkStats2(long txBytesWifi, long rxBytesWifi, long txBytesMobile, long rxBytesMobile) {
      super();
      this.txBytesWifi = txBytesWifi;
      this.rxBytesWifi = rxBytesWifi;
      this.txBytesMobile = txBytesMobile;
      this.rxBytesMobile = rxBytesMobile;
   }

    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkStats2)) {
         return false;
      } else {
          NetworkStats2 stats = (NetworkStats2) other;
          if (this.txBytesWifi != stats.txBytesWifi) {
             return false;
          } else if (this.rxBytesWifi != stats.rxBytesWifi) {
             return false;
          } else if (this.txBytesMobile != stats.txBytesMobile) {
             return false;
          } else {
             return this.rxBytesMobile == stats.rxBytesMobile;
          }
      }
   }

   @Override
   public final int hashCode() {
      int txWifiHash = HashUtils.longHashCode(this.txBytesWifi);
      int rxWifiHash = HashUtils.longHashCode(this.rxBytesWifi);
      int txMobileHash = HashUtils.longHashCode(this.txBytesMobile);
      long rxMobile = this.rxBytesMobile;
      // Each counter's hash joins by times 31 plus the next, in the order tx Wi-Fi, rx Wi-Fi, tx
      // mobile, rx mobile; with hashes 1, 2, 3, 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
      return ((txWifiHash * 31 + rxWifiHash) * 31 + txMobileHash) * 31 + HashUtils.longHashCode(rxMobile);
   }

   @Override
   public final String toString() {
      // The text label reads NetworkStats, not the class name.
      return "NetworkStats(txBytesWifi=" + this.txBytesWifi + ", rxBytesWifi=" + this.rxBytesWifi + ", txBytesMobile=" + this.txBytesMobile + ", rxBytesMobile=" + this.rxBytesMobile + ")";
   }
}
