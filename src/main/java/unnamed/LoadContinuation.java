/*
 * Continuation for AppOpHistory.load that stores the result and resume point and then calls load
 * on the same history object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final AppOpHistory history;

    public LoadContinuation(AppOpHistory history, Continuation completion) {
        super(completion);
        this.history = history;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit so the resume point in the low bits is kept. For example, 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.history.load(this);
    }
}
