package unnamed

/** The point the frequent worker passes just before it reads usage stats. */
object UsageQueryHook {
    /** Nothing has to be prepared on this device before usage stats are queried. */
    @JvmStatic
    fun beforeQuery() {}
}
