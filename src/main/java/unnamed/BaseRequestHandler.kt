package unnamed

abstract class BaseRequestHandler {

    abstract suspend fun sendMessage(message: String): Any?

    open suspend fun dispatch(filter: EventFilter): Any? {
        throw null!!
    }

    abstract suspend fun handleEvent(digest: CachedDigest): Any?

    // dispatch under the name the hygienation job calls.
    suspend fun deleteMatching(filter: EventFilter): Any? = dispatch(filter)

    companion object {
        // Reads the stored rows, applies the filter and writes the result back in a transaction.
        @JvmStatic
        internal suspend fun updateStored(handler: BaseRequestHandler, filter: EventFilter) {
            // Only RequestHandlerImpl is supported; any other subclass throws ClassCastException
            // here.
            val impl = handler as RequestHandlerImpl
            val current = DatabaseUtil.performSuspending(impl.database, true, false, SelectRequestsQuery())
            // The filter sees every stored request row, and its output is what gets written back.
            val updated = filter.transform(current)
            DatabaseUtil.performSuspending(impl.database, false, true, ReplaceRequestsQuery(impl, updated, 2))
        }
    }
}
