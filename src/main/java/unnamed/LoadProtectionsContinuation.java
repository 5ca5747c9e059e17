/*
 * Continuation for PvmProtectionClient.loadProtections. It keeps one saved local, the result and
 * the resume point across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadProtectionsContinuation extends ContinuationImpl {
    /**
     * Holds a value that must live across the suspension point.
     */
    Object spilled;
    Object result;
    int label;
    final PvmProtectionClient client;

    public LoadProtectionsContinuation(PvmProtectionClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the real argument; on resumption the needed value is in spilled.
        return this.client.loadProtections(null, this);
    }
}
