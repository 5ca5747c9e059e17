/*
 * Coroutine frame that resumes CacheStore.fetchState by saving the resume value and passing itself
 * back to fetchState.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FetchStateContinuation extends ContinuationImpl {
    int state;
    final CacheStore this$0;
    Object saved;
    Object result;

    public FetchStateContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);

        this.this$0 = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of state changes here; the lower bits keep their value.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchState(this);
    }
}
