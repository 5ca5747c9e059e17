package unnamed

/** A handled protections request: its result, and a cached value offered for reuse. */
class HandledResult(
  val cached: Any?,
  val result: Any?,
)
