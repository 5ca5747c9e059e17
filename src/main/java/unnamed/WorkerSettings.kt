package unnamed

/**
 * Resolves the inference session of an on-device model by its id, creating it on first use.
 * ContextStore implements it; the component creates it once.
 */
interface WorkerSettings {
    /**
     * Suspends while the session is created on first use; later calls with the same id get it
     * back.
     */
    suspend fun resolve(s: String): Any
}
