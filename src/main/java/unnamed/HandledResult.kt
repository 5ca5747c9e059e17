package unnamed

/**
 * A handled protections request: its result, and a cached value offered for reuse. As a session's
 * client (no protections loaded in a VM) it answers a request with the rules it holds and no verdict
 * (null).
 */
class HandledResult(
  val cached: Any?,
  val result: Any?,
) : ClassificationClient {
  override fun open(value: WrappedValue): ClassificationResult2 =
    ClassificationResult2(null, System.currentTimeMillis(), result as? List<*> ?: emptyList<Any?>(), emptyList<Any?>(), ByteString.EMPTY, BackendType.UNSPECIFIED)

  override fun close() {}
}
