package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Opens a ContextStore session before it is handed out; a block for Coroutines.runScoped (the
 * second argument of invoke is the caller's continuation).
 */
class MoiraiInitializer(
    private val session: InferenceSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val open: suspend () -> Unit = { session.initialize() }
        // When initialize suspends, this returns COROUTINE_SUSPENDED rather than a result, and the
        // caller must pass that marker on. scope is not used.
        return open.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
