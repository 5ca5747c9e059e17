package unnamed;

import android.content.pm.PackageInfo;
import java.util.LinkedHashMap;
import java.util.Map;

/** The per-package features of the app-behavior classifier, from the package's own record. */
public final class PackageFeatureCollector {
    public static final Logger logger = Logger.forName("PackageFeatureCollector");

    private final PackageDetailsProvider packageDetails;
    private final NetworkStatsProvider networkStats;
    private final AppOpsAggregateFeature aggregateFeature;
    private final AppOpsSettings settings;

    public PackageFeatureCollector(PackageDetailsProvider packageDetails, NetworkStatsProvider networkStats, AppOpsAggregateFeature aggregateFeature, AppOpsSettings settings) {
        this.packageDetails = packageDetails;
        this.networkStats = networkStats;
        this.aggregateFeature = aggregateFeature;
        this.settings = settings;
    }

    /** Permission count, days since install and since update, and whether it came from a store. */
    public Map collect(PackageInfo packageInfo) {
        Map features = new LinkedHashMap();
        features.put("permissions", (float) (packageInfo.requestedPermissions != null ? packageInfo.requestedPermissions.length : 0));
        long now = System.currentTimeMillis();
        features.put("install_age_days", (now - packageInfo.firstInstallTime) / 86_400_000f);
        features.put("update_age_days", (now - packageInfo.lastUpdateTime) / 86_400_000f);
        features.put("has_activities", packageInfo.activities != null && packageInfo.activities.length > 0 ? 1f : 0f);
        features.put("has_services", packageInfo.services != null && packageInfo.services.length > 0 ? 1f : 0f);
        return features;
    }
}
