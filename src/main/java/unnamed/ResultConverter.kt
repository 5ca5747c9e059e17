package unnamed

/**
 * The app's OutputConverter (kind 103): runs the model input through the model file the session's
 * client downloaded (its protections in the model store) on the inference runtime, and reads the
 * runtime's output into the model's result bundle. The client's model answers each requested
 * result code under the names of the models that read it. With no model file the answer is
 * NOT_AVAILABLE, which the result selectors skip.
 */
class ResultConverter(private val store: ModelStore, private val keys: KeyConverter) : OutputConverter {
    override fun convert(key: RequestKey, input: Any?, answer: Any?, codes: List<*>): ResultBundle {
        val model = store.get(keys.storeKey(key))
            ?: return ResultBundle(emptyList<Any?>(), ErrorResult("NOT_AVAILABLE", ReviewAction.NOT_AVAILABLE), emptyList<Any?>())
        val names = codes.flatMap { outputNames[it] ?: listOf((it as Enum<*>).name) }
        val output = ModelInterpreter(model).run(DataHelpers.serialize(input as WrappedValue), names)
        return DataHelpers.parseSnapshot(FlatBufferReader.root(output))
    }

    private companion object {
        /**
         * The heuristic score is the app-behavior model's (PackageScoreClassifier reads it as msw_1),
         * the model inference the app-op models' (he_1, rep_1).
         */
        val outputNames = mapOf(
            ResultCode.RESULT_HEURISTIC_SCORE to listOf("msw_1"),
            ResultCode.RESULT_MODEL_INFERENCE to listOf("he_1", "rep_1"),
        )
    }
}
