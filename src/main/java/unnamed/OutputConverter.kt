package unnamed

/** Turns what the protections runtime answered for a model input into the model's result bundle. */
interface OutputConverter {
    /**
     * answer may be null, but a ResultBundle must still be returned.
     */
    fun convert(answer: Any?): ResultBundle
}
