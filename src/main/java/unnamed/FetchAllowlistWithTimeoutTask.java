package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block runBlocking runs to read the allowlist within timeout milliseconds. */
public final class FetchAllowlistWithTimeoutTask implements Function2<Object, Continuation<Object>, Object> {
    private final int timeout;
    private final AllowlistStore store;

    /**
     * The continuation passed here is not kept; invoke runs with its own. timeout is in
     * milliseconds and goes to the store unchanged.
     */
    public FetchAllowlistWithTimeoutTask(int timeout, AllowlistStore store, Continuation continuation) {
        this.timeout = timeout;
        this.store = store;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        return store.fetchAllowlistWithTimeout(timeout, (Continuation) continuation);
    }
}
