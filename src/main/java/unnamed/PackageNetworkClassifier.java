package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps that use the network and keep themselves running in the background. */
public final class PackageNetworkClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("PackageNetworkClassifier");
    /**
     * PackageTrafficClassifier uses this list as its gate too, so changing it changes both scores.
     */
    static final Collection NETWORK = of("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE");
    static final Collection BACKGROUND = of("android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.FOREGROUND_SERVICE", "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", "android.permission.WAKE_LOCK");
    private final PackageDetailsProvider packageDetails;
    private final UsageStatsRepository usageStats;
    private final NetworkStatsReader networkStats;
    private final AppOpsSettings settings;

    public PackageNetworkClassifier(PackageDetailsProvider packageDetails, UsageStatsRepository usageStats, NetworkStatsReader networkStats, AppOpsSettings settings) {
        this.packageDetails = packageDetails;
        this.usageStats = usageStats;
        this.networkStats = networkStats;
        this.settings = settings;
    }

    @Override
    public String getName() {
        return "package_network_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Network access kept alive in the background: starts at boot, holds wake locks, skips battery limits.
        if (requested(packageInfo, NETWORK) == 0) {
            return 0f;
        }
        // Any network permission gives a base of 0.1, and each background permission adds 0.15.
        // Two give 0.4, three give 0.55, which reaches HARMFUL_SCORE, and all four give 0.7.
        return 0.15f * requested(packageInfo, BACKGROUND) + 0.1f;
    }
}
