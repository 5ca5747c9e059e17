package unnamed

/** A value given from outside, e.g. the client a test or a caller sets for ContextStore's sessions. */
fun interface ValueProvider<T> {
    /**
     * Gives the value when called; T may be a nullable type.
     */
    fun get(): T
}
