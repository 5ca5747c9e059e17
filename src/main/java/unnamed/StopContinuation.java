/*
 * Coroutine frame for CacheStore.stop; on resume it records the value, sets the sign bit of state
 * and re-enters stop with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StopContinuation extends ContinuationImpl {
    int state;
    final CacheStore this$0;
    Object result;

    public StopContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}
