package unnamed

/**
 * The app's OutputConverter (kind 103). No model runs on this host (the model runtime is a
 * stand-in), so an answer carries no label scores: the bundle names the requested result codes
 * and has no entries and no error, which the result selectors read as "not harmful, score 0".
 */
class ResultConverter : OutputConverter {
    override fun convert(input: Any?, answer: Any?, codes: List<*>): ResultBundle =
        ResultBundle(codes.map { ScoreEntry((it as Enum<*>).name, it.name, emptyMap<Any?, Any?>()) }, null, emptyList<Any?>())
}
