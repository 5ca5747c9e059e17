package unnamed

import java.io.ByteArrayOutputStream

/**
 * Protections loaded by a provider, with the provider that holds them. As a session's client it
 * answers each request with the verdict the loaded protections compute for it.
 */
class ProtectionsResult(
  val provider: ProtectionsProvider,
  val loadedProtections: LoadedProtections,
  val shouldFallback: ByteString?,
) : ClassificationClient {
  /**
   * The VM's answer to value: the indices of the rules it holds, and its verdict bytes as the
   * summary (nothing here decodes them into a verdict).
   */
  override fun open(value: WrappedValue): ClassificationResult2 {
    val (ruleCount, verdict) = loadedProtections.classify(requestBytes(value))
    return ClassificationResult2(null, System.currentTimeMillis(), List(ruleCount) { it }, emptyList<Any?>(), ByteString.copyFrom(verdict), BackendType.PKVM)
  }

  override fun close() {}

  companion object {
    /** The request as bytes: each entry's key, then its message bytes (or its text). */
    @JvmStatic
    fun requestBytes(value: WrappedValue): ByteArray {
      val out = ByteArrayOutputStream()
      for ((key, entry) in (value.payload as Map<*, *>).entries) {
        out.write(key.toString().toByteArray())
        out.write(if (entry is ezo) entry.toByteArray() else entry.toString().toByteArray())
      }
      return out.toByteArray()
    }
  }
}
