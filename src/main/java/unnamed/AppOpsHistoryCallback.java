/*
 * Receives the AppOpsManager historical-ops result and resumes a waiting continuation with an
 * AppOpsResponse over the given start and end times. It narrows the result to the uid, then to the
 * package, and maps each op name to an AppOpHistory; a missing level at any step yields an empty
 * map.
 */
package unnamed;

import android.app.AppOpsManager;

import java.time.Instant;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

final class AppOpsHistoryCallback implements Consumer {
    final String packageName;
    final int uid;
    final Instant startTime;
    final Instant endTime;
    final Continuation callback;

    public AppOpsHistoryCallback(String packageName, int uid, Instant startTime,
                                 Instant endTime, Continuation callback) {
        this.packageName = packageName;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        final AppOpsManager.HistoricalOps historicalOps = (AppOpsManager.HistoricalOps) value;
        final AppOpsManager.HistoricalPackageOps historicalPackageOps;
        final dro log = (dro) AppOpsAggregateFeature.APP_OPS_LOGGER.e().M(127);

        // The logged count is null when no history object arrived, and it counts uids, not ops.
        final Integer opsCount = (historicalOps != null) ? historicalOps.getUidCount() : null;

        log.A("We found %d historic ops for package %s and UID %d", opsCount, packageName, uid);
        // Built before the lookups so both outcomes share the same window.
        final AppOpsResponse defaultResponse =
                new AppOpsResponse(
                        startTime,
                        endTime,
                        MapsKt.emptyMap()
                );

        if (historicalOps == null) {
            historicalPackageOps = null;
        } else {
            final AppOpsManager.HistoricalUidOps uidOps = historicalOps
                    .getUidOps(uid);
            // A missing uid entry skips the package lookup and leads to the empty response.
            historicalPackageOps = (uidOps == null)
                    ? null : uidOps.getPackageOps(packageName);
        }

        if (historicalPackageOps == null) {
            callback.resumeWith(defaultResponse);
        } else {
            // Insertion order follows the getOpAt indices; a repeated op name keeps only the later
            // entry.
            final Map opsHistory = new LinkedHashMap();
            int countOfOps = historicalPackageOps.getOpCount();
            for (int i = 0; i < countOfOps; i++) {
                final AppOpsManager.HistoricalOp historicalOp = historicalPackageOps.getOpAt(i);
                // A null op at any index throws NullPointerException.
                historicalOp.getClass();
                final AppOpHistory appOpHistory = new AppOpHistory(historicalOp);
                opsHistory.put(historicalOp.getOpName(), appOpHistory);
            }

            callback.resumeWith(
                    new AppOpsResponse(
                            defaultResponse.startTime,
                            defaultResponse.endTime,
                            opsHistory
                    )
            );
        }

    }

    /**
     * Delegates to the default Consumer composition.
     */
    public final Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }

}
