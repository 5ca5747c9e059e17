/*
 * Coroutine frame for CacheStore.flush: on resume it keeps the value in result and re-enters flush
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FlushContinuation extends ContinuationImpl {
    int state;
    final CacheStore this$0;
    Object result;

    public FlushContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the top bit and leaves the rest of state alone.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.flush(this);
    }
}
