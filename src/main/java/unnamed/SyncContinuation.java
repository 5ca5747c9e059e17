/*
 * Coroutine frame for CacheStore.sync: resuming keeps the value in result, marks state's sign bit
 * and calls sync with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SyncContinuation extends ContinuationImpl {
    int state;
    final CacheStore this$0;
    Object result;

    public SyncContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.this$0 = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.sync(this);
    }
}
