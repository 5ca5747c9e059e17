package unnamed

/** Turns what the protections runtime answered for a model input of a client into the model's result bundle. */
interface OutputConverter {
    fun convert(key: RequestKey, input: Any?, answer: Any?, codes: List<*>): ResultBundle
}
