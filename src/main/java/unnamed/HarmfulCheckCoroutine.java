/*
 * Coroutine that gives one package a ClassificationData verdict. System apps get NOT_HARMFUL
 * without further checks, and any other package is HARMFUL exactly when OverlayPermissionCheck
 * reports that the scan step contains the overlay permission. State 0 is the first entry and state
 * 1 the resume after that check suspended.
 */
package unnamed;

import android.content.pm.PackageInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class HarmfulCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final PackageInfo packageInfo;
    final OverlayPermissionCheck harmfulChecker;
    final ScanStep source;

    public HarmfulCheckCoroutine(PackageInfo info, OverlayPermissionCheck harmfulChecker, ScanStep source, Continuation completion) {
        super(2, completion);
        this.packageInfo = info;
        this.harmfulChecker = harmfulChecker;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation created = create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((HarmfulCheckCoroutine) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Runs on both first entry and resume, before the state is examined.
        CollectionUtils2.throwOnFailure(result);
        if (state == 0) {
            if (InstalledPackageFilter.isSystemApp(packageInfo)) {
                return new ClassificationData(Verdict.NOT_HARMFUL);
            }
            OverlayPermissionCheck checker = this.harmfulChecker;
            ScanStep source = this.source;
            // Set before the call so that a resume skips the system-app test and goes straight to
            // reading the Boolean result.
            this.state = 1;
            result = checker.containsOverlayPermission(source, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Verdict verdict = ((Boolean) result).booleanValue() ? Verdict.HARMFUL : Verdict.NOT_HARMFUL;
        return new ClassificationData(verdict);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; this coroutine needs nothing from its scope.
        return new HarmfulCheckCoroutine(packageInfo, harmfulChecker, source, completion);
    }
}
