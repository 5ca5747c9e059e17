package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The inference session of one on-device model client (ContextStore keeps one per client key): it
 * opens a session with the protections provider once, then sends each model input to the
 * protections the provider holds and converts the answer into the model's result bundle.
 */
class InferenceSession(
    val key: RequestKey,
    private val sessionFactory: ModelSessionFactory,
    private val descriptor: FieldDescriptor,
    modelLoader: Any?,
    scope: CoroutineScope,
    private val converter: OutputConverter,
) {
    @Volatile
    var publicKey: PublicKeyResult? = null
        private set

    /**
     * Built once with this session's key, so every answer uses the same protections.
     */
    private val protections = ProtectionsSession(key, sessionFactory, descriptor)

    /** Opens the session with the provider (its public key); later calls do nothing. */
    suspend fun initialize() {
        if (publicKey == null) {
            // Mode 2 asks the provider for a debug session; any other mode asks for a normal one.
            publicKey = descriptor.provider.createSession(descriptor.mode == 2)
        }
    }

    /**
     * The result of input: the protections' answer, read by the converter. The model answers all
     * its outputs; codes name the ones the caller reads.
     */
    suspend fun runInference(input: Any?, codes: List<*>): ResultBundle {
        // Opens the session first if needed, so callers need not call initialize themselves.
        initialize()
        // codes is not read here; the converter receives the full answer.
        return converter.convert(protections.answer(input))
    }
}
