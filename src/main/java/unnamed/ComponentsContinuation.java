/*
 * Resumption state for BatteryHistoryFeature.classify, holding the resumed value, state bits and
 * three saved slots.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ComponentsContinuation extends ContinuationImpl {
    Object input;
    int stateBits;
    final BatteryHistoryFeature owner;
    Object savedA;
    Object savedB;
    Object savedC;
    public ComponentsContinuation(BatteryHistoryFeature owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of stateBits, then re-enters classify with null arguments and this
        // object.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.classify(null, null, null, this);
    }
}
