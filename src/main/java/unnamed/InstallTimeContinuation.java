/*
 * Suspension frame for HarmfulAppScanner.hasRecentUsage: when resumed it records the result, sets
 * the top bit of state and re-enters hasRecentUsage with null arguments, passing itself.
 */
package unnamed;

import java.time.Instant;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class InstallTimeContinuation extends ContinuationImpl {
    
    Instant installTime;
    Object result;
    int state;

    final HarmfulAppScanner owner;

    public InstallTimeContinuation(HarmfulAppScanner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of the label.
        this.state |= Integer.MIN_VALUE;
        
        return owner.hasRecentUsage(null, null, this);
    }
}
