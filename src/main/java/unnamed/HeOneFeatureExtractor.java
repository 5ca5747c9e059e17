package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The HeOne app-op model (he_1): one day of the package's app-op records, each as its op code,
 * flags, duration and count, goes to the model.
 */
public final class HeOneFeatureExtractor extends AppOpsModel {

    public HeOneFeatureExtractor(AppOpsFeature appOpsFeature, StatsSource statsSource, WorkerSettings workerSettings, ModelVerdictReporter reporter) {
        super(appOpsFeature, statsSource, workerSettings, reporter);
    }

    @Override
    public String getName() {
        return "he_1";
    }

    @Override
    protected Map buildSequenceMap(List items) {
        // Four floats per record, row-major: record i fills slots 4i to 4i+3, so 3 records give a
        // 3x4 tensor of 12 floats.
        float[] values = new float[items.size() * 4];
        for (int i = 0; i < items.size(); i++) {
            AggregateOpsProto op = (AggregateOpsProto) items.get(i);
            // An op name missing from opNames is stored as -1.
            values[i * 4] = OpsPermissionMap.opNames.indexOf(op.c);
            values[i * 4 + 1] = op.d;
            values[i * 4 + 2] = op.g;
            values[i * 4 + 3] = op.l;
        }
        return Map.of("app_ops", new FeatureTensor(new int[] {items.size(), 4}, values));
    }
}
