/*
 * Continuation for PvmProtectionClient.loadWithRetry. It keeps one saved local, the result and the
 * resume point between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadWithRetryContinuation extends ContinuationImpl {
    /**
     * Holds a value that must outlive the suspension.
     */
    Object spilled;
    Object result;
    int label;
    final PvmProtectionClient client;

    public LoadWithRetryContinuation(PvmProtectionClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resume point in the low bits and marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.client.loadWithRetry(null, this);
    }
}
