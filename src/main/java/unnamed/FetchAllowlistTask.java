package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block runBlocking runs to read the allowlist with no time limit. */
public final class FetchAllowlistTask implements Function2<Object, Continuation<Object>, Object> {
    private final AllowlistStore store;

    /**
     * The continuation and label are accepted but not kept; invoke runs with the continuation it
     * is called with.
     */
    public FetchAllowlistTask(AllowlistStore store, Continuation continuation, int label) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        return store.fetchAllowlist((Continuation) continuation);
    }
}
