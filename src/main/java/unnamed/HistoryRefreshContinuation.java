/*
 * Continuation for AppOpHistory.refresh that keeps the resume point and result and then calls that
 * static method again when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final AppOpHistory history;

    public HistoryRefreshContinuation(AppOpHistory history, Continuation completion) {
        super(completion);
        this.history = history;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so label 1 becomes 0x80000001 and the resume point can still be
        // read.
        this.label |= Integer.MIN_VALUE;
        return AppOpHistory.refresh(this.history, this);
    }
}
