package unnamed

/**
 * The protections side of an inference session: the client's protections (ProtectionsOwner) are
 * loaded through the session's protections provider into a ManagedSession, which answers each
 * input with them. Until protections are had, the answer comes from what the provider gave for an
 * empty protections request.
 */
class ProtectionsSession(
    private val key: RequestKey,
    private val sessionFactory: ModelSessionFactory,
    private val descriptor: FieldDescriptor,
) {
    private val owner by lazy { ProtectionsOwner.of((sessionFactory.instance as ServiceFactory).graph, key) }
    private var managed: ManagedSession? = null
    private var loaded: PersephoneProtections? = null

    /** The answer to input (a ClassificationResult2 for a WrappedValue, else null). */
    suspend fun answer(input: Any?): Any? {
        // The session is made once, on the first answer, from the provider's reply to an empty
        // request.
        val session = managed
            ?: ManagedSession(descriptor.provider.handleRequest(EmptyProtection()) as ClassificationClient, descriptor.provider, descriptor.mode)
                .also { managed = it }
        // None stored and none downloaded (ModelException 14 or 15): the session keeps its client.
        val protections = try {
            // false asks for no reset or download here.
            owner.getProtections(false) as PersephoneProtections
        } catch (e: ModelException) {
            null
        }
        // Compared with equals, so protections equal to the ones loaded are not sent again.
        if (protections != null && protections != loaded) {
            session.send(protections)
            loaded = protections
        }
        // Other inputs still bring the protections up to date but get null.
        return if (input is WrappedValue) session.open(input) else null
    }
}
