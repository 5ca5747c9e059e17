package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Refreshes one client's stored protections through the owner's settings; a block for
 * Coroutines.coroutineScope (the second argument of invoke is the caller's continuation).
 */
class RefreshRequest(
    private val settings: ProtectionsDownloader,
    private val key: RequestKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Wrapping the refresh as a suspend lambda lets it run on the caller's continuation.
        val refresh: suspend () -> Unit = { settings.refresh(key) }
        // Runs without dispatching. It returns COROUTINE_SUSPENDED if refresh suspends, and the
        // continuation gets the result later; otherwise the result comes back here.
        return refresh.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
