/*
 * Abstract base for app-op models. scan runs an AppOpSequenceBuilder inside coroutineScope, which
 * returns only after the tasks that builder launches finish. Subclasses supply buildSequenceMap,
 * and getChecksum reports the version last stored in moiraiVersion.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public abstract class AppOpsModel implements AppScanner {
    public final AppOpsFeature store;
    public final StatsSource config;
    public final WorkerSettings client;
    public final ModelVerdictReporter classifier;
    /**
     * Starts null. AppOpSequenceBuilder replaces it whenever the selected version differs, and
     * MoiraiClassifier passes it to handleException.
     */
    public DateValue moiraiVersion;
    public static final Logger LOGGER = Logger.forName("bgi");

    public AppOpsModel(AppOpsFeature store, StatsSource config, WorkerSettings client, ModelVerdictReporter classifier) {
        this.store = store;
        this.config = config;
        this.client = client;
        this.classifier = classifier;
    }

    @Override
    public final Object scan(ScanStep source, PackageInfo info, byte[] rawData, Continuation completion) {
        return Coroutines.coroutineScope(new AppOpSequenceBuilder(info, this, source, rawData, null), completion);
    }

    protected abstract Map buildSequenceMap(List items);

    @Override
    public final DateValue getChecksum() {
        return moiraiVersion;
    }
}
