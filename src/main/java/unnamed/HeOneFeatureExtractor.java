package unnamed;

import android.content.pm.PackageInfo;

/** The HeOne safety module: scores a package by the special app-ops it asks for. */
public final class HeOneFeatureExtractor extends PermissionClassifier {
    private final AppOpsFeature appOpsFeature;
    private final StatsSource statsSource;
    private final WorkerSettings workerSettings;
    private final ModelVerdictReporter reporter;

    public HeOneFeatureExtractor(AppOpsFeature appOpsFeature, StatsSource statsSource, WorkerSettings workerSettings, ModelVerdictReporter reporter) {
        this.appOpsFeature = appOpsFeature;
        this.statsSource = statsSource;
        this.workerSettings = workerSettings;
        this.reporter = reporter;
    }

    @Override
    public String getName() {
        return "he_one_feature_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        return 0.25f * requested(packageInfo, AppOpsUsageClassifier.OPS);
    }
}
