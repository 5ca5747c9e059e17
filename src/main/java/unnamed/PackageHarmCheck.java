/*
 * Decides in a coroutine whether one package is harmful. System apps are NOT_HARMFUL at once.
 * Otherwise, the result of NotificationListenerCheck.containsListenerPermission for the request
 * decides, and true gives HARMFUL. invokeSuspend runs as a two-state machine on label: 0 on first
 * entry, and 1 when resumed after that call suspended. In the resumed state, result holds the
 * Boolean.
 */
package unnamed;

import android.content.pm.PackageInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class PackageHarmCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final PackageInfo packageInfo;
    final NotificationListenerCheck classifier;
    final ScanStep request;

    public PackageHarmCheck(PackageInfo packageInfo, NotificationListenerCheck classifier, ScanStep request, Continuation $completion) {
        super(2, $completion);
        this.packageInfo = packageInfo;
        this.classifier = classifier;
        this.request = request;
    }

    @Override
    public final Object invoke(Object $this$coroutineScope, Object continuation) {
        // Each invocation runs a fresh copy built by create, so label starts at 0. The scope
        // argument is not kept.
        return ((PackageHarmCheck) create((CoroutineScope)$this$coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PackageHarmCheck(this.packageInfo, this.classifier, this.request, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Verdict verdict = Verdict.NOT_HARMFUL;
        fwx.ao(result);
        if (i == 0) {
            if (InstalledPackageFilter.isSystemApp(this.packageInfo)) {
                ClassificationData data = new ClassificationData(verdict);
                return data;
            }
            NotificationListenerCheck classifier = this.classifier;
            ScanStep request = this.request;
            // label is set before the call so that a resumption skips the system-app check and
            // goes straight to reading the Boolean.
            this.label = 1;
            result = classifier.containsListenerPermission(request, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Only true maps to HARMFUL; false keeps the NOT_HARMFUL default.
        Verdict outcome = ((Boolean)result).booleanValue() ? Verdict.HARMFUL : verdict;
        return new ClassificationData(outcome);
    }
}
