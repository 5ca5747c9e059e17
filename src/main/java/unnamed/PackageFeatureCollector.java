package unnamed;

/** The per-package feature sources of the app-behavior model (the runner's gateway). */
public final class PackageFeatureCollector {
    public static final Logger logger = Logger.forName("PackageFeatureCollector");

    private final PackageDetailsProvider packageDetails;
    private final NetworkStatsProvider networkStats;
    private final AppOpsAggregateFeature aggregateFeature;
    private final AppOpsSettings settings;

    /**
     * Stores the four sources as given. None is checked for null, and nothing else happens here.
     */
    public PackageFeatureCollector(PackageDetailsProvider packageDetails, NetworkStatsProvider networkStats, AppOpsAggregateFeature aggregateFeature, AppOpsSettings settings) {
        this.packageDetails = packageDetails;
        this.networkStats = networkStats;
        this.aggregateFeature = aggregateFeature;
        this.settings = settings;
    }
}
