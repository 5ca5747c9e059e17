package unnamed

/** Builds an IntPairMessageAlt (the counter message of a classifier event), as the Kotlin DSL. */
fun intPairMessage(block: IntPairMessageAlt.() -> Unit): IntPairMessageAlt {
    // block writes to the builder's own message, not to DEFAULT_INSTANCE.
    val builder = IntPairMessageAlt.DEFAULT_INSTANCE.createBuilder()
    (builder.a as IntPairMessageAlt).block()
    return builder.build() as IntPairMessageAlt
}

