package unnamed;

import android.content.pm.PackageInfo;

/**
 * The combined classifier: an app that hides its own activities and asks for many permissions.
 */
public final class SuperClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("SuperClassifier");

    private final AppOpsAggregateFeature aggregateFeature;
    private final PackageDetailsProvider packageDetails;
    private final UsageStatsRepository usageStats;
    private final WorkerSettings workerSettings;
    private final ModelVerdictReporter reporter;
    private final ComponentStateEvaluator componentState;

    public SuperClassifier(AppOpsAggregateFeature aggregateFeature, PackageDetailsProvider packageDetails, UsageStatsRepository usageStats, WorkerSettings workerSettings, ModelVerdictReporter reporter, ComponentStateEvaluator componentState) {
        this.aggregateFeature = aggregateFeature;
        this.packageDetails = packageDetails;
        this.usageStats = usageStats;
        this.workerSettings = workerSettings;
        this.reporter = reporter;
        this.componentState = componentState;
    }

    @Override
    public String getName() {
        return "super_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // A package that requests nothing has a null array, so it counts as zero permissions.
        int permissions = packageInfo.requestedPermissions != null ? packageInfo.requestedPermissions.length : 0;
        // The permission term saturates at 30. Example: a disabled share of 0.5 and 15 permissions
        // give 0.6*0.5 + 0.4*0.5 = 0.5. If the share lies in 0..1, so does the score.
        return 0.6f * componentState.disabledShare(packageInfo) + 0.4f * Math.min(1f, permissions / 30f);
    }
}
