/*
 * Coroutine frame for PotentialPackage.resolve; resuming saves the value and calls resolve again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResolveContinuation extends ContinuationImpl {
    int state;
    final PotentialPackage this$0;
    Object saved;
    Object result;

    public ResolveContinuation(PotentialPackage potentialPackage, Continuation continuation) {
        super(continuation);

        this.this$0 = potentialPackage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The first argument is null on every resumption.
        return this.this$0.resolve(null, this);
    }
}
