package unnamed

/**
 * The app's OutputConverter (kind 103): runs the model input through the model file the session's
 * client downloaded (its protections in the model store) on the inference runtime. Each requested
 * result code gets the model's score, under the code's name and the model file's version. The
 * verdict is what the protections answered for the input, or, without one, a warning when a score
 * passes one half. With no model file the answer is NOT_AVAILABLE, which the result selectors skip.
 */
class ResultConverter(private val store: ModelStore, private val keys: KeyConverter) : OutputConverter {
    override fun convert(key: RequestKey, input: Any?, answer: Any?, codes: List<*>): ResultBundle {
        val model = store.get(keys.storeKey(key))
            ?: return ResultBundle(emptyList<Any?>(), ErrorResult("NOT_AVAILABLE", ReviewAction.NOT_AVAILABLE), emptyList<Any?>())
        val interpreter = ModelInterpreter(model)
        val scores = FloatArray(codes.size)
        interpreter.run(inputTensor(input), scores)
        val version = interpreter.version().toString()
        val names = codes.mapIndexed { i, code -> ScoreEntry((code as Enum<*>).name, version, mapOf(code.name to scores[i])) }
        val entries = codes.mapIndexed { i, code -> Measurement((code as Enum<*>).name, version, scores[i].toDouble()) }
        val header = (answer as? ClassificationResult2)?.verdict
            ?: if (scores.any { it > 0.5f }) ErrorResult("SUSPICIOUS", ReviewAction.WARN) else ErrorResult("NONE", ReviewAction.NONE)
        return ResultBundle(names, header, entries)
    }

    /** The input tensor: the bytes of each message of the input, in order, each scaled to [0, 1]. */
    private fun inputTensor(input: Any?): FloatArray {
        val values = (input as? WrappedValue)?.payload?.values ?: emptyList<Any?>()
        val bytes = values.flatMap { value -> ((value as? Message2)?.toByteArray() ?: value.toString().toByteArray()).toList() }
        return FloatArray(bytes.size) { (bytes[it].toInt() and 0xff) / 255f }
    }
}
