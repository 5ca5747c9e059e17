/*
 * Continuation that re-enters PackageInstallReceiver.removeDeletedPackages when resumed, holding
 * the result and label for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class InputContinuation extends ContinuationImpl {
    Object InputContinuation$result;
    int InputContinuation$label;
    Object L$0;
    Object L$1;
    Object L$2;
    String packageName;
    final PackageInstallReceiver this$0;

    public InputContinuation(PackageInstallReceiver packageInstallReceiver, Continuation continuation2) {
        super(continuation2);
        this.this$0 = packageInstallReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.InputContinuation$result = obj;
        // Setting the sign bit keeps the low bits intact, so a label of 1 becomes 0x80000001
        // before removeDeletedPackages is re-entered with a null first argument.
        this.InputContinuation$label |= Integer.MIN_VALUE;
        return this.this$0.removeDeletedPackages(null, this);
    }
}
