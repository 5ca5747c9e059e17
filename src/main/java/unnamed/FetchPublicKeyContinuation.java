/*
 * Continuation that keeps the resume state of PvmProtectionClient.fetchPublicKey and calls that
 * method again when the suspended step finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FetchPublicKeyContinuation extends ContinuationImpl {
    Object result;
    int label;
    final PvmProtectionClient client;

    public FetchPublicKeyContinuation(PvmProtectionClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so the low bits that hold the resume point stay as they are.
        // For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchPublicKey(false, this);
    }
}
