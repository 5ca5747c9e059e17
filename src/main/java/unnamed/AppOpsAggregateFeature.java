/*
 * Collects one day of app-op history for the scanned package as a coroutine-style call. classify
 * builds a window that ends now and starts one day earlier, asks AppOpsManager for that package
 * and uid's historical ops on the injected executor, and suspends until AppOpsHistoryCallback
 * resumes the continuation with an AppOpsResponse. A package without applicationInfo gets an empty
 * response for the same window instead. The static logger here is shared with the callback.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.time.Duration;
import java.time.Instant;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppOpsAggregateFeature implements AppClassifier {
    private final Context context;

    private final eat executor;

    public static final drq APP_OPS_LOGGER = drq.l("bpl");

    public AppOpsAggregateFeature(Context context, eat executor) {
        executor.getClass();
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final FeatureType getModel() {
        return FeatureType.AGGREGATE_OP_FEATURE;
    }

    @Override
    public final Object classify(ScanStep completedSteps, PackageInfo packageInfo,
                                 byte[] certHash, Continuation continuation) {
        try {
            // The end comes from a second Instant.now call, so the window is one day plus the
            // moment between the two calls.
            Instant yesterday = Instant.now().minus(Duration.ofDays(1));
            yesterday.getClass();
            Instant now = Instant.now();
            now.getClass();
            final ApplicationInfo info = packageInfo.applicationInfo;
            // Without applicationInfo there is no uid to query, so the empty-map response is
            // returned without any system call.
            if (info != null) {
                Context appContext = this.context;
                int uid = info.uid;
                AppOpsManager appOps = appContext.getSystemService(AppOpsManager.class);
                String packageName = packageInfo.packageName;
                packageName.getClass();
                appOps.getClass();
                // Requests both aggregated and discrete history for all op flags; null op names
                // asks for every op.
                final AppOpsManager.HistoricalOpsRequest
                        opsRequest = new AppOpsManager.HistoricalOpsRequest.Builder(yesterday.toEpochMilli(), now.toEpochMilli())
                        .setUid(uid)
                        .setPackageName(packageName)
                        .setHistoryFlags(AppOpsManager.HISTORY_FLAG_AGGREGATE | AppOpsManager.HISTORY_FLAG_DISCRETE)
                        .setFlags(AppOpsManager.OP_FLAGS_ALL)
                        .setOpNames(null)
                        .build();
                opsRequest.getClass();

                // The callback resumes this wrapper, so a result that arrives before getOrThrow
                // can be returned directly.
                final SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                appOps.getHistoricalOps(opsRequest, executor,
                        new AppOpsHistoryCallback(packageName, uid, yesterday, now, safeContinuation));
                Object result = safeContinuation.getOrThrow();
                CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
                // RESUMED becomes the suspension marker and a Failure result is rethrown; only a
                // plain result is returned as is.
                if (result == CoroutineSingletons.RESUMED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                return result;
            } else {
                return new AppOpsResponse(yesterday, now, MapsKt.emptyMap());
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through the unchecked rethrow
            // helper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
