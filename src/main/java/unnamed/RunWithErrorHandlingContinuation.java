/*
 * Continuation for PvmProtectionClient.runWithErrorHandling. It keeps one saved local, the result
 * and the resume point between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RunWithErrorHandlingContinuation extends ContinuationImpl {
    /**
     * A value that must last across the suspension point.
     */
    Object spilled;
    Object result;
    int label;
    final PvmProtectionClient client;

    public RunWithErrorHandlingContinuation(PvmProtectionClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the argument; on resumption the needed state is in this object.
        return this.client.runWithErrorHandling(null, this);
    }
}
