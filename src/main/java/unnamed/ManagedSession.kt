/*
 * Wraps a ClassificationClient so that open, send and close run as actions on one queue: open
 * waits for its action, while send and close only enqueue theirs.
 */
package unnamed

class ManagedSession(
    var inner: ClassificationClient,
    private val handler: ProtectionsProvider,
    protectionMode: Int
) : ClassificationClient {
    /**
     * protectionMode 1 picks ActionQueueImpl(1, null); any other value picks ActionQueueImpl(0).
     */
    private val queue = when (protectionMode - 1) {
        0 -> ActionQueueImpl(1, null)
        else -> ActionQueueImpl(0)
    }

    var closed = false

    override fun open(request: WrappedValue): ClassificationResult2 =
        queue.runAndWait(SessionAction(this, request, 0)) as ClassificationResult2

    suspend fun send(request: ProtectionsSpec) {
        val result = handler.handleRequest(request)
        queue.enqueue(SessionAction(this, result as ClassificationClient, 1))
    }

    override fun close() {
        queue.enqueue(SessionCloseAction(this))
    }
}
