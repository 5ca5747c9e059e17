/*
 * Reports how many bytes one app's UID has sent and received over Wi-Fi and over mobile networks,
 * for the network-stats feature. classify takes the UID from the package's ApplicationInfo, gets
 * NetworkStatsManager from the context, and calls queryTraffic once for each network type.
 * queryTraffic adds up every bucket of a per-UID detail query into a SingleNetworkStats2, and
 * classify joins the two results into one NetworkStats2. If the ApplicationInfo or the manager is
 * missing, all four counts are zero.
 */
package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.time.Instant;
import kotlin.coroutines.Continuation;

public final class NetworkStatsProvider implements AppClassifier {
  private static final drq logger;
  private final Context context;

  public NetworkStatsProvider(final Context context) {
    this.context = context;
  }

  private static final SingleNetworkStats2 queryTraffic(NetworkStatsManager networkStatsManager, int uid, int networkType) {
    // The subscriber id is empty and the window runs from epoch millisecond 0 to the current time.
    NetworkStats result = networkStatsManager.queryDetailsForUid(networkType, "", 0L, Instant.now().toEpochMilli(), uid);
    long txBytes = 0L;
    long rxBytes = 0L;
    // One Bucket instance is reused, because getNextBucket overwrites it on every call.
    NetworkStats.Bucket bucket = new NetworkStats.Bucket();
    try {
      while (result.getNextBucket(bucket)) {
        txBytes += bucket.getTxBytes();
        rxBytes += bucket.getRxBytes();
      }
    } finally {
      // Closing in finally releases the query even if reading a bucket throws.
      result.close();
    }
    return new SingleNetworkStats2(txBytes, rxBytes);
  }

  @Override
  public final FeatureType getModel() {
    return FeatureType.NETWORK_STATS_FEATURE;
  }

  @Override
  public final Object classify(final ScanStep scanStep, final PackageInfo packageInfo, final byte[] dataBuffer, final Continuation continuation) {
    ApplicationInfo packageInfoAppInfo = packageInfo.applicationInfo;
    if (packageInfoAppInfo == null) {
      // Without ApplicationInfo there is no UID to query, so the result is four zeros and no
      // error.
      return new NetworkStats2(0L, 0L, 0L, 0L);
    } else {
      int uid = packageInfoAppInfo.uid;
      NetworkStatsManager networkStatsManager;
      Object object = context.getSystemService("netstats");
      // A service of an unexpected type is handled the same way as a missing one.
      if (!(object instanceof NetworkStatsManager)) object = null;
      networkStatsManager = (NetworkStatsManager) object;
      if (networkStatsManager == null) {
        ((dro) logger.f().M(131)).n("Failed to retrieve NetworkStatsManager");
        return new NetworkStats2(0L, 0L, 0L, 0L);
      } else {
        // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE, which matches the
        // NetworkStats2 argument order below: Wi-Fi tx, Wi-Fi rx, mobile tx, mobile rx.
        final var wifiStats = queryTraffic(networkStatsManager, uid, 1);
        final var mobileStats = queryTraffic(networkStatsManager, uid, 0);
        final var wifiTx = wifiStats.txBytes;
        final var wifiRX = wifiStats.rxBytes;
        final var mobileTx = mobileStats.txBytes;
        final var mobileRx = mobileStats.rxBytes;
        final var result = new NetworkStats2(wifiTx, wifiRX, mobileTx, mobileRx);
        return result;
      }
    }
  }

  static {
    logger = drq.l("bqj");
  }
}
