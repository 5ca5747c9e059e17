package unnamed

/**
 * Builds the verdict tally of one classifier (an IntTripleLongMessage, the counters the metrics
 * store adds up per classifier key): harmful count, other verdicts, and total latency.
 */
object TallyProto {
    @JvmStatic
    fun newBuilder(): Builder = Builder()

    class Builder {
        /** Results with a HARMFUL verdict (field 1). */
        var malicious: Int = 0

        /** Results with any other verdict (field 2). */
        var benign: Int = 0

        /** Summed classification latency in milliseconds (field 3). */
        var elapsedTimeMillis: Long = 0L

        fun build(): IntTripleLongMessage {
            val builder = IntTripleLongMessage.DEFAULT_INSTANCE.toBuilder()
            // copyOnWrite gives the builder its own instance, so the writes below leave
            // DEFAULT_INSTANCE untouched.
            builder.copyOnWrite()
            val message = builder.instance as IntTripleLongMessage
            message.second = malicious
            message.third = benign
            message.timestamp = elapsedTimeMillis
            // 0x7 sets the presence bits of fields 1 to 3, so zero counts still count as set.
            message.b = message.b or 0x7
            return builder.build() as IntTripleLongMessage
        }
    }
}
