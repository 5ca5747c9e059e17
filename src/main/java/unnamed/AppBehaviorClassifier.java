package unnamed;

import android.content.pm.PackageInfo;
import java.util.Map;

/**
 * Scores how an app behaves on this device: many permissions, nothing for the user to open, and a
 * device where the user would not notice (ADB or developer options on raise the weight).
 */
public final class AppBehaviorClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("AppBehaviorClassifier");

    private final AppOpsSettings settings;
    private final PackageDetailsProvider packageDetails;
    private final NetworkStatsProvider networkStats;
    private final AppOpsAggregateFeature aggregateFeature;
    private final PackageFeatureCollector packageFeatures;
    private final DeviceFeatureCollector deviceFeatures;
    private final CacheStore cacheStore;

    public AppBehaviorClassifier(AppOpsSettings settings, PackageDetailsProvider packageDetails, NetworkStatsProvider networkStats, AppOpsAggregateFeature aggregateFeature, PackageFeatureCollector packageFeatures, DeviceFeatureCollector deviceFeatures, CacheStore cacheStore) {
        this.settings = settings;
        this.packageDetails = packageDetails;
        this.networkStats = networkStats;
        this.aggregateFeature = aggregateFeature;
        this.packageFeatures = packageFeatures;
        this.deviceFeatures = deviceFeatures;
        this.cacheStore = cacheStore;
    }

    @Override
    public String getName() {
        return "app_behavior_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        Map app = packageFeatures.collect(packageInfo);
        Map device = deviceFeatures.collect();
        float permissions = Math.min(1f, (Float) app.get("permissions") / 40f);
        float hidden = ((Float) app.get("has_activities")) == 0f ? 1f : 0f;
        float exposed = Math.max((Float) device.get("adb"), (Float) device.get("developer_options"));
        return 0.5f * permissions + 0.35f * hidden + 0.15f * exposed;
    }
}
