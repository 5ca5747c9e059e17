/*
 * Continuation for PvmProtectionClient.hashProtections: it holds the result and resume point
 * between suspensions and calls the method again to go on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HashProtectionsContinuation extends ContinuationImpl {
    Object result;
    int label;
    final PvmProtectionClient client;

    public HashProtectionsContinuation(PvmProtectionClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the value or failure from the finished step so the resumed call can read it.
        this.result = result;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the real argument; the state it needs travels in this object.
        return this.client.hashProtections(null, this);
    }
}
