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

    private val protections = ProtectionsSession(key, sessionFactory, descriptor)

    /** Opens the session with the provider (its public key); later calls do nothing. */
    suspend fun initialize() {
        if (publicKey == null) {
            publicKey = descriptor.provider.createSession(descriptor.mode == 2)
        }
    }

    suspend fun runInference(input: Any?, codes: List<*>): ResultBundle = classify(input, codes)

    suspend fun classify(input: Any?, codes: List<*>): ResultBundle {
        initialize()
        val answer = protections.answer(input)
        return converter.convert(key, input, answer, codes)
    }
}
