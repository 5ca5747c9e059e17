/*
 * Sums the network traffic of one uid over a list of UsageStats periods, splitting the totals by
 * whether the app was visible in each period. The constructor looks up NetworkStatsManager once.
 * For each period's first-to-last time window, aggregateTraffic queries Wi-Fi and mobile totals
 * through queryUidBytes. It adds together the sent and received bytes of both networks. When the
 * service is unavailable, every period counts as zero traffic, but the loop still runs.
 */
package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStats;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Measures data sent between internet and device over various networks during a specific time period.
 */
public final class NetworkStatsReader {

    public static final drq TAG = drq.l("bid");

    public final PackageManager packageManager;

    private final Context context;

    private final NetworkStatsManager networkStatsManager;

    public NetworkStatsReader(Context context) {
        // The cast yields null if the service is missing or of another type. aggregateTraffic then
        // reports zeros instead of failing.
        Object systemService = context.getSystemService("netstats");
        NetworkStatsManager statsManager = (systemService instanceof NetworkStatsManager ? (NetworkStatsManager) systemService : null);
        this.context = context;
        this.networkStatsManager = statsManager;
        PackageManager pm = context.getPackageManager();
        // Throws NullPointerException if the context returns no PackageManager.
        pm.getClass();
        this.packageManager = pm;
    }

    /**
     * Adds every bucket's sent and received bytes for the uid in the time window; an empty result
     * gives 0 and 0. The stats object is closed once the loop has read every bucket.
     */
    private static final SingleNetworkStats queryUidBytes(NetworkStatsManager statsManager, int uid, int networkType, long firstTimeStamp, long lastTimeStamp) {
        NetworkStats stats = statsManager.queryDetailsForUid(networkType, "", firstTimeStamp, lastTimeStamp, uid);
        stats.getClass();
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        long txBytes = 0L;
        long rxBytes = 0L;
        while (stats.getNextBucket(bucket)) {
            txBytes += bucket.getTxBytes();
            rxBytes += bucket.getRxBytes();
        }
        stats.close();
        return new SingleNetworkStats(txBytes, rxBytes);
    }

    public final AggregatedNetworkStats aggregateTraffic(List usageStatsList, int uid) {
        long rxBytesNotVisible = 0L;
        long rxBytesVisible = 0L;
        long txBytesNotVisible = 0L;
        long txBytesVisible = 0L;
        for (UsageStats usageStats : (List<UsageStats>) usageStatsList) {
            long firstTimeStamp = usageStats.getFirstTimeStamp();
            long lastTimeStamp = usageStats.getLastTimeStamp();
            NetworkStatsManager statsManager = this.networkStatsManager;
            WifiMobileTraffic traffic;
            if (statsManager == null) {
                traffic = new WifiMobileTraffic(0L, 0L, 0L, 0L);
            } else {
                // Network type 1 is Wi-Fi, 0 is mobile.
                SingleNetworkStats wifiStats = queryUidBytes(statsManager, uid, 1, firstTimeStamp, lastTimeStamp);
                SingleNetworkStats mobileStats = queryUidBytes(statsManager, uid, 0, firstTimeStamp, lastTimeStamp);
                traffic = new WifiMobileTraffic(wifiStats.txBytes, wifiStats.rxBytes, mobileStats.txBytes, mobileStats.rxBytes);
            }
            // A zero lastTimeVisible counts the whole period's traffic as not visible. For
            // example, 100 Wi-Fi and 50 mobile bytes sent add 150 to txBytesNotVisible.
            if (usageStats.getLastTimeVisible() == 0L) {
                txBytesNotVisible += traffic.txBytesWifi + traffic.txBytesMobile;
                rxBytesNotVisible += traffic.rxBytesWifi + traffic.rxBytesMobile;
            } else {
                txBytesVisible += traffic.txBytesWifi + traffic.txBytesMobile;
                rxBytesVisible += traffic.rxBytesWifi + traffic.rxBytesMobile;
            }
        }
        // The argument order is received then sent, with not-visible before visible in each pair.
        return new AggregatedNetworkStats(rxBytesNotVisible, rxBytesVisible, txBytesNotVisible, txBytesVisible);
    }
}
