/*
 * Continuation that re-enters PackageInstallReceiver.processPackageChanges when resumed, carrying
 * event and index counters and four object slots alongside the result and label.
 */
package unnamed;

import android.provider.Settings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SettingContinuation extends ContinuationImpl {
    Object SettingContinuation$result;
    int SettingContinuation$label;
    int event;
    int index;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    final PackageInstallReceiver this$0;

    public SettingContinuation(PackageInstallReceiver packageInstallReceiver, Continuation continuation2) {
        super(continuation2);
        this.this$0 = packageInstallReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.SettingContinuation$result = obj;
        // Only the sign bit changes, so label 3 becomes Integer.MIN_VALUE + 3 before
        // processPackageChanges is re-entered with this object.
        this.SettingContinuation$label |= Integer.MIN_VALUE;
        return this.this$0.processPackageChanges(this);
    }
}
