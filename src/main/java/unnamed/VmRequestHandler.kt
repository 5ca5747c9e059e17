/*
 * Answers protections requests through the ComponentSet client and wraps each result in a
 * HandledResult whose cached value is NullSentinel.instance; serialization goes to the delegate.
 */
package unnamed

class VmRequestHandler(
    private val session: ModelSource,
    private val chatClient: ComponentSet,
    private val delegate: DefaultProtectionsSerializer
) : ProtectionsProvider, ProtectionsSerializer {
    /**
     * forceReset is not used: every call reads the session's public key and returns no cached
     * session.
     */
    override suspend fun createSession(forceReset: Boolean): PublicKeyResult {
        return  PublicKeyResult(
            publicKey = session.publicKey(),
            cachedSession = null
        )
    }

    override suspend fun handleRequest(request: ProtectionsSpec): Any {
        // Only EmptyProtection and PersephoneProtections are handled; any other ProtectionsSpec
        // throws IllegalArgumentException.
        val result = when (request) {
            is EmptyProtection ->
                chatClient.fetchResult(
                    request.items,
                    request.blocks,
                    request.summary,
                    null
                )
            is PersephoneProtections ->
                chatClient.fetchProtectionsResult(request)
            else -> throw IllegalArgumentException("Unknown protections: $request")
        }

        return HandledResult(
            cached = NullSentinel.instance,
            result = result
        )
    }

    override suspend fun serialize(protections: PersephoneProtections): Any? =
        delegate.serialize(protections)
}
