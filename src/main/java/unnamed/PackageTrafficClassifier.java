package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps that can both read personal data and send it over the network. */
public final class PackageTrafficClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("PackageTrafficClassifier");
    static final Collection DATA = of("android.permission.READ_CONTACTS", "android.permission.READ_SMS", "android.permission.READ_CALL_LOG", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
    private final PackageDetailsProvider packageDetails;
    private final UsageStatsRepository usageStats;
    private final NetworkStatsReader networkStats;
    private final AppOpsSettings settings;

    public PackageTrafficClassifier(PackageDetailsProvider packageDetails, UsageStatsRepository usageStats, NetworkStatsReader networkStats, AppOpsSettings settings) {
        this.packageDetails = packageDetails;
        this.usageStats = usageStats;
        this.networkStats = networkStats;
        this.settings = settings;
    }

    @Override
    public String getName() {
        return "package_traffic_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Personal data the app can read and could send: only counts with network access.
        if (requested(packageInfo, PackageNetworkClassifier.NETWORK) == 0) {
            return 0f;
        }
        // Each data permission adds 0.15, with no base. Three give 0.45, still below
        // HARMFUL_SCORE, four give 0.6, and all six give 0.9.
        return 0.15f * requested(packageInfo, DATA);
    }
}
