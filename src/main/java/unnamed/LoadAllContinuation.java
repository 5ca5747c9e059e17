/*
 * Coroutine frame for CacheStore.loadAll that also keeps a ResultHolder2 while suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadAllContinuation extends ContinuationImpl {
    int state;

    /**
     * Stored in the frame so it outlives a suspension of loadAll.
     */
    ResultHolder2 holder;

    final CacheStore this$0;
    Object result;

    public LoadAllContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before loadAll is re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadAll(this);
    }
}
