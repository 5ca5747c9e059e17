package unnamed

import java.io.ByteArrayOutputStream

/**
 * A handled protections request: its result, and a cached value offered for reuse. As a session's
 * client (no protections loaded in a VM) it answers a request with the rules it holds and, as the
 * summary, the model output computed in-process from their notes (empty without rules).
 */
class HandledResult(
  val cached: Any?,
  val result: Any?,
) : ClassificationClient {
  override fun open(value: WrappedValue): ClassificationResult2 {
    // A result that is not a list counts as no rules, which gives an empty model.
    val rules = result as? List<*> ?: emptyList<Any?>()
    val model = ByteArrayOutputStream()
    // Every rule must be a Flags2, or a ClassCastException is thrown; notes are concatenated in
    // list order.
    rules.forEach { (it as Flags2).note.writeTo(model) }
    val output = ModelInterpreter.answer(model.toByteArray(), ProtectionsResult.requestBytes(value))
    return ClassificationResult2(null, System.currentTimeMillis(), rules, emptyList<Any?>(), ByteString.copyFrom(output), BackendType.UNSPECIFIED)
  }

  override fun close() {}
}
