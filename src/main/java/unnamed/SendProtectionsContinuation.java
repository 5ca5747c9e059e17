/*
 * Continuation for PvmProtectionClient.sendProtections. It holds four saved locals, the held
 * mutex, the result and the resume point across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

final class SendProtectionsContinuation extends ContinuationImpl {
    /**
     * The four spilled fields keep locals that must outlive each suspension.
     */
    Object spilledFirst;
    Object spilledSecond;
    Object spilledThird;
    Object spilledFourth;
    Object result;
    int label;
    /**
     * The mutex held across a suspension, kept so the resumed call can release it.
     */
    Mutex lock;
    final PvmProtectionClient client;

    public SendProtectionsContinuation(PvmProtectionClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both nulls stand in for the real arguments; their values come back from the fields
        // above.
        return this.client.sendProtections(null, null, this);
    }
}
