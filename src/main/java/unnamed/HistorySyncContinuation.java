/*
 * Continuation for AppOpHistory.sync that keeps the resume point and result and then calls that
 * static method again when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistorySyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final AppOpHistory history;

    public HistorySyncContinuation(AppOpHistory history, Continuation completion) {
        super(completion);
        this.history = history;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit. The low bits still say where the resumed call should go on.
        this.label |= Integer.MIN_VALUE;
        return AppOpHistory.sync(this.history, this);
    }
}
