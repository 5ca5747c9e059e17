/*
 * Suspension frame for HarmfulAppScanner.filterPackages: when resumed it records the result, sets
 * the top bit of state and calls filterPackages again with null, null and 0, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ScoreRangeContinuation extends ContinuationImpl {
    
    Object result;
    int state;
    TimeRange range;
    // Reference to the outer instance of HarmfulAppScanner
    final HarmfulAppScanner owner;

    int mode;

    public ScoreRangeContinuation(HarmfulAppScanner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of the label.
        this.state |= Integer.MIN_VALUE;
        
        return owner.filterPackages(null, null, 0, this);
    }
}
