/*
 * Resume state for StatsStore.filterAboveThreshold: invokeSuspend stores the delivered value, sets
 * the sign bit of label and re-enters that method with 0, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FilterAboveThresholdContinuation extends ContinuationImpl {

    final StatsStore outer;

    Object spare;

    Object result;

    int label;

    public FilterAboveThresholdContinuation(StatsStore cache, Continuation continuation) {
        super(continuation);
        this.outer = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.filterAboveThreshold(0, null, this);
    }
}
