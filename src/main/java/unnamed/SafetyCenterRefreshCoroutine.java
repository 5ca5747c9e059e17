/*
 * Coroutine body answering a Safety Center refresh broadcast: it logs the request id, passes it to
 * the receiver's ScanScheduler.onPackageChanged, then finishes the broadcast's PendingResult.
 * Label 0 is the first run; any other label is a resumption after onPackageChanged suspended. The
 * PendingResult is finished once the coroutine completes or throws, but not when it suspends, so
 * the broadcast stays open until the scheduler call ends.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.miphone.odad.safetycenter.impl.SafetyCenterReceiver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SafetyCenterRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final String requestId;
    final SafetyCenterReceiver receiver;
    final BroadcastReceiver.PendingResult pendingResult;

    public SafetyCenterRefreshCoroutine(String str, SafetyCenterReceiver safetyCenterReceiver, BroadcastReceiver.PendingResult pendingResult, Continuation continuation2) {
        super(2, continuation2);
        this.requestId = str;
        this.receiver = safetyCenterReceiver;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create and runs it from label 0 with Unit as
        // the first value.
        Continuation continuation2 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((SafetyCenterRefreshCoroutine) continuation2).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CollectionUtils2.checkResult(obj);
                try {
                    LogMessage logMessage = (LogMessage) SafetyCenterReceiver.LOGGER.atInfo().withLogSiteId(151);
                    String str = this.requestId;
                    logMessage.log("Responding to SC refresh request %s by refreshing warnings", str);
                    ScanScheduler scanScheduler = this.receiver.refresher;
                    if (scanScheduler == null) {
                        scanScheduler = null;
                    }
                    // Set before the call so that a resumption lands in the default branch instead
                    // of repeating the log and the scan.
                    this.label = 1;
                    if (scanScheduler.onPackageChanged(str, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                } catch (Throwable th) {
                    this.pendingResult.finish();
                    throw th;
                }
            default:
                try {
                    // On resumption this branch reaches the finish call after the switch or, if
                    // checkResult throws, the one in the catch below.
                    CollectionUtils2.checkResult(obj);
                    break;
                } catch (Throwable th) {
                    this.pendingResult.finish();
                    throw th;
                }
        }
        this.pendingResult.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SafetyCenterRefreshCoroutine(this.requestId, this.receiver, this.pendingResult, continuation2);
    }
}
