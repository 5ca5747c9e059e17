package unnamed

/** A call run on the blob service's stub (ComponentStore.withServiceStub), e.g. a fetch. */
fun interface StubBlock {
    /**
     * May suspend; the result is untyped and may be null.
     */
    suspend fun run(stub: ServiceStub): Any?
}
