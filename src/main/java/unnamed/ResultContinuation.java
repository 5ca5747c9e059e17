/*
 * Continuation that re-enters SafetyCenterDismissHandler.handleDismiss with a null input and
 * itself once resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResultContinuation extends ContinuationImpl {
    Object ResultContinuation$result;
    int ResultContinuation$label;
    final SafetyCenterDismissHandler this$0;

    public ResultContinuation(SafetyCenterDismissHandler safetyCenterDismissHandler, Continuation continuation2) {
        super(continuation2);
        this.this$0 = safetyCenterDismissHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ResultContinuation$result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647 while
        // its low bits still read 1.
        this.ResultContinuation$label |= Integer.MIN_VALUE;
        return this.this$0.handleDismiss(null, this);
    }
}
