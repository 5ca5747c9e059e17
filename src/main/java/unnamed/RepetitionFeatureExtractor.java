package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The repetition app-op model (rep_1): one day of the package's app-op records, each as its op code
 * and the seconds since the day's first record, goes to the model.
 */
public final class RepetitionFeatureExtractor extends AppOpsModel {

    public RepetitionFeatureExtractor(AppOpsFeature appOpsFeature, StatsSource statsSource, WorkerSettings workerSettings, ModelVerdictReporter reporter) {
        super(appOpsFeature, statsSource, workerSettings, reporter);
    }

    @Override
    public String getName() {
        return "rep_1";
    }

    @Override
    protected Map buildSequenceMap(List items) {
        // Two values per record: the op index, then the offset. Three records give a 3x2 tensor of
        // six floats. An empty list gives shape {0, 2}, and the first record is never read.
        float[] values = new float[items.size() * 2];
        for (int i = 0; i < items.size(); i++) {
            AggregateOpsProto op = (AggregateOpsProto) items.get(i);
            // indexOf gives -1 for an op not listed in opNames.
            values[i * 2] = OpsPermissionMap.opNames.indexOf(op.c);
            // Offsets count from the first record, divided by 1000: an e 90000 above the first
            // record's gives 90.0.
            values[i * 2 + 1] = (op.e - ((AggregateOpsProto) items.get(0)).e) / 1000f;
        }
        return Map.of("repetitions", new FeatureTensor(new int[] {items.size(), 2}, values));
    }
}
