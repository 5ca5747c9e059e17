package unnamed;

import android.content.pm.PackageInfo;

/** The repetition safety module: scores a package by the special app-ops it asks for again and again. */
public final class RepetitionFeatureExtractor extends PermissionClassifier {
    private final AppOpsFeature appOpsFeature;
    private final StatsSource statsSource;
    private final WorkerSettings workerSettings;
    private final ModelVerdictReporter reporter;

    public RepetitionFeatureExtractor(AppOpsFeature appOpsFeature, StatsSource statsSource, WorkerSettings workerSettings, ModelVerdictReporter reporter) {
        this.appOpsFeature = appOpsFeature;
        this.statsSource = statsSource;
        this.workerSettings = workerSettings;
        this.reporter = reporter;
    }

    @Override
    public String getName() {
        return "repetition_feature_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        return 0.25f * requested(packageInfo, AppOpsUsageClassifier.OPS);
    }
}
