/*
 * Classifies one installed package. It starts three ModelClassifyCoroutine lookups in the scope it
 * was created with, awaits their results, and passes them with the package info to
 * SnapshotCollector.classify. invokeSuspend is a resumable state machine: state 0 logs and starts
 * the lookups, states 1 to 3 each resume after one await, and state 4 follows the call to
 * classify. The scope and first to fourth fields carry live values across each suspension, and
 * what each one holds depends on the state.
 */
package unnamed;

import android.content.pm.PackageInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

final class PackageClassifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object first;
    Object second;
    Object third;
    Object fourth;
    /**
     * Holds 0 on first entry, then 1 to 3 while awaiting details, stats and app ops in that order,
     * and 4 once classify has been called.
     */
    int state;
    /**
     * create sets this to the CoroutineScope passed to invoke, and state 0 reads it once; after
     * that it is reused as a save slot.
     */
    private Object scope;
    final PackageInfo packageInfo;
    final SnapshotCollector config;
    final ScanStep source;

    public PackageClassifyCoroutine(PackageInfo packageInfo, SnapshotCollector config, ScanStep source, Continuation continuation) {
        super(2, continuation);
        this.packageInfo = packageInfo;
        this.config = config;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PackageClassifyCoroutine coroutine = (PackageClassifyCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        NetworkStats2 stats;
        PackageInfo info;
        SnapshotCollector config;
        ScanStep source;
        PackageDetails details;
        Object appOpsResult;
        // Starts three lookups at once, awaits them one after another, then classifies.
        // Before each await the live locals are saved in the fields and restored on resume.
        appOpsReady: {
            Deferred deferredAppOps;
            Object statsResult;
            statsReady: {
                Deferred deferredStats;
                Object detailsResult;
                // A resumed state skips the code that already ran: state 3 breaks out to the
                // classify step, state 2 to the stats result, and state 1 falls through to the
                // details result.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Any other state, which is 4 after classify suspended, returns
                                // the value it resumed with as the final result.
                                CollectionUtils2.throwOnFailure(p1);
                                return p1;
                            }
                            stats = (NetworkStats2)this.fourth;
                            details = (PackageDetails)this.third;
                            info = (PackageInfo)this.second;
                            source = (ScanStep)this.first;
                            config = (SnapshotCollector)this.scope;
                            CollectionUtils2.throwOnFailure(p1);
                            appOpsResult = p1;
                            break appOpsReady;
                        }
                        details = (PackageDetails)this.fourth;
                        info = (PackageInfo)this.third;
                        source = (ScanStep)this.second;
                        config = (SnapshotCollector)this.first;
                        deferredAppOps = (Deferred)this.scope;
                        CollectionUtils2.throwOnFailure(p1);
                        statsResult = p1;
                        break statsReady;
                    }
                    info = (PackageInfo)this.fourth;
                    source = (ScanStep)this.third;
                    config = (SnapshotCollector)this.second;
                    deferredAppOps = (Deferred)this.first;
                    deferredStats = (Deferred)this.scope;
                    CollectionUtils2.throwOnFailure(p1);
                    detailsResult = p1;
                }
                else {
                    CollectionUtils2.throwOnFailure(p1);
                    CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                    LogMessage logMessage = (LogMessage)SnapshotCollector.LOG.atLevel().withSite(91);
                    info = this.packageInfo;
                    logMessage.log("Classifying: %s using model: %s", info.packageName, "msw_1");
                    source = this.source;
                    config = this.config;
                    // The lookups are started in the order details (variant 2), stats (variant 0),
                    // app ops (variant 1), and all three are started before the first await.
                    Deferred deferredDetails = Coroutines.async(coroutineScope, new ModelClassifyCoroutine(source, config, (Continuation)null, 2, ((char[])null)));
                    deferredStats = Coroutines.async(coroutineScope, new ModelClassifyCoroutine(source, config, null, 0));
                    deferredAppOps = Coroutines.async(coroutineScope, new ModelClassifyCoroutine(source, config, (Continuation)null, 1, ((byte[])null)));
                    // Values needed after the await are saved before state advances, so a resume
                    // at state 1 can restore them. The slot each value goes into differs per state
                    // and must match the matching restore code above.
                    this.scope = deferredStats;
                    this.first = deferredAppOps;
                    this.second = config;
                    this.third = source;
                    this.fourth = info;
                    this.state = 1;
                    detailsResult = deferredDetails.await(this);
                    if(detailsResult == suspended) {
                        return suspended;
                    }
                }
                // A resume at state 1 lands here with the details result; the same save-then-await
                // step then repeats for stats at state 2.
                details = (PackageDetails)detailsResult;
                this.scope = deferredAppOps;
                this.first = config;
                this.second = source;
                this.third = info;
                this.fourth = details;
                this.state = 2;
                statsResult = deferredStats.await(this);
                if(statsResult == suspended) {
                    return suspended;
                }
            }
            stats = (NetworkStats2)statsResult;
            this.scope = config;
            this.first = source;
            this.second = info;
            this.third = details;
            this.fourth = stats;
            this.state = 3;
            appOpsResult = deferredAppOps.await(this);
            if(appOpsResult == suspended) {
                return suspended;
            }
        }
        AppOpsResponse appOps = (AppOpsResponse)appOpsResult;
        // The save slots are cleared before classify runs, so this frame no longer holds the
        // lookups or the package while it waits.
        this.scope = null;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.state = 4;
        // If classify suspends, the marker is returned, and its eventual value comes back through
        // the state 4 branch above.
        Object result = SnapshotCollector.classify(config, source, info, details, stats, appOps, this);
        return result == suspended ? suspended : result;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Each invocation gets a fresh instance at state 0; the scope stored here is what state 0
        // later launches the lookups in.
        PackageClassifyCoroutine coroutine = new PackageClassifyCoroutine(this.packageInfo, this.config, this.source, continuation);
        coroutine.scope = p1;
        return coroutine;
    }
}
