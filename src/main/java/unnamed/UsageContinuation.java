/*
 * Suspension frame for HarmfulAppScanner.checkAppStoreSource: when resumed it stores the result,
 * sets the top bit of state and re-enters the method with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class UsageContinuation extends ContinuationImpl {
    
    Object result;
    int state;

    final HarmfulAppScanner owner;

    public UsageContinuation(HarmfulAppScanner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        
        return owner.checkAppStoreSource(null, this);
    }
}
