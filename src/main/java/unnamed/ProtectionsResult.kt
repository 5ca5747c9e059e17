package unnamed

/**
 * Protections loaded by a provider, with the provider that holds them. As a session's client it
 * answers each request with the model output the VM computes from the loaded protections.
 */
class ProtectionsResult(
  val provider: ProtectionsProvider,
  val loadedProtections: LoadedProtections,
  val shouldFallback: ByteString?,
) : ClassificationClient {
  /**
   * The VM's answer to value: the indices of the rules it holds, and the model output (empty
   * without a model) as the summary, which ResultConverter reads.
   */
  override fun open(value: WrappedValue): ClassificationResult2 {
    val (ruleCount, output) = loadedProtections.classify(requestBytes(value))
    // Rule indices run 0 to ruleCount - 1: a count of 3 gives [0, 1, 2]. The time is when the
    // answer is made.
    return ClassificationResult2(null, System.currentTimeMillis(), List(ruleCount) { it }, emptyList<Any?>(), ByteString.copyFrom(output), BackendType.PKVM)
  }

  override fun close() {}

  companion object {
    /** The request as the model reads it: the input flatbuffer DataHelpers.serialize writes. */
    fun requestBytes(value: WrappedValue): ByteArray {
      val buffer = DataHelpers.serialize(value).buf
      // The backing array can extend past the written data, so only position to limit is copied.
      return buffer.array().copyOfRange(buffer.position(), buffer.limit())
    }
  }
}
