/*
 * Classifier for the APP_OPS feature that defers all work to an injected collector, gated by
 * settings; the step list argument is ignored.
 */
package unnamed;

import android.content.pm.PackageInfo;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class AppOpsFeature implements AppClassifier<List<AggregateOpsProto>> {
    private final AppOpsSettings settings;
    private final AppOpsCollector collector;
    
    public AppOpsFeature(AppOpsSettings settings, AppOpsCollector collector) {
        super();

        // Both dependencies must be non-null; getClass throws NullPointerException otherwise.
        settings.getClass();
        collector.getClass();
        this.settings = settings;
        this.collector = collector;
    }

    public static Object collectIfAllowed(AppOpsFeature feature, PackageInfo packageInfo,
                                          byte[] certHash, Continuation continuation) {
        // When settings report disabled, the constant dqr.a is returned and the collector is never
        // called.
        return (feature.settings.isDisabled()) ? dqr.a
                : feature.collector.collect(packageInfo, certHash, continuation);
    }

    @Override
    public final FeatureType getModel() {
        return FeatureType.APP_OPS;
    }

    @Override
    public final Object classify(ScanStep completedSteps, PackageInfo packageInfo, byte[] certHash, Continuation continuation) {
        return collectIfAllowed(this, packageInfo, certHash, continuation);
    }

}
