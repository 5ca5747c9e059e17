package unnamed;

/**
 * The app-behavior model (sw_1, msw_1 with the alternate model): a SwitchModelRunner over the
 * package and device features the component collects for it.
 */
public final class AppBehaviorClassifier extends SwitchModelRunner {
    public static final Logger logger = Logger.forName("AppBehaviorClassifier");

    public AppBehaviorClassifier(AppOpsSettings settings, PackageDetailsProvider packageDetails, NetworkStatsProvider networkStats, AppOpsAggregateFeature aggregateFeature, PackageFeatureCollector packageFeatures, SnapshotCollector deviceFeatures, CacheStore cacheStore) {
        // Passes every argument through unchanged and in the same order; this class adds only its
        // logger.
        super(settings, packageDetails, networkStats, aggregateFeature, packageFeatures, deviceFeatures, cacheStore);
    }
}
