/*
 * Continuation that re-enters PackageInstallReceiver.runClassifiersOnPackage when resumed, with
 * fields for the result, label, a ResolvedPackage key, a Result and a SingleClassifierOptions
 * session.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessContinuation extends ContinuationImpl {
    Object ProcessContinuation$result;
    int ProcessContinuation$label;
    ResolvedPackage key;
    Result input;
    Object L$0;
    Object L$1;
    SingleClassifierOptions session;
    final PackageInstallReceiver this$0;

    public ProcessContinuation(PackageInstallReceiver packageInstallReceiver, Continuation continuation2) {
        super(continuation2);
        this.this$0 = packageInstallReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ProcessContinuation$result = obj;
        // The sign bit is ORed in without touching the low bits, so label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.ProcessContinuation$label |= Integer.MIN_VALUE;
        return this.this$0.runClassifiersOnPackage(null, this);
    }
}
