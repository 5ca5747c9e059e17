/*
 * Resume state for StatsStore.forRange: each invokeSuspend saves the delivered value in result,
 * sets the sign bit of label and calls forRange again with 0, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ForRangeContinuation extends ContinuationImpl {

    final StatsStore outer;

    Object result;

    int label;

    public ForRangeContinuation(StatsStore statsStore, Continuation continuation) {
        super(continuation);
        this.outer = statsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.forRange(0, null, this);
    }
}
