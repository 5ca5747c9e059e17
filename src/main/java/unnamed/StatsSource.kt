package unnamed

/**
 * DAO of the ClassifierExecutionInfo table (ClassifierExecutionInfoDao is the implementation):
 * which model already ran on which digest.
 */
abstract class StatsSource {
    /** Applies the filter to every stored row and deletes the rows it returns, in a transaction. */
    abstract suspend fun prune(filter: Function1<*, *>): Any?

    /** Stores the row, replacing the one of the same model and digest. */
    abstract suspend fun store(info: ClassifiedPackage): Any?

    /** The rows of the given models for the digest. */
    abstract suspend fun dispatch(modelIds: List<*>, sha256Digest: ByteString): Any?

    /** prune under the name the hygienation job calls. */
    suspend fun deleteMatching(filter: Function1<*, *>): Any? = prune(filter)

    /**
     * pruneStored keeps the JVM name access$000, which the DAO implementation calls; renaming it
     * breaks that call.
     */
    companion object {
        // The body prune runs inside its transaction.
        @JvmStatic
        @JvmName("access\$000")
        suspend fun pruneStored(source: StatsSource, filter: Function1<*, *>?): Any? {
            val dao = source as ClassifierExecutionInfoDao
            // Loads every row read-only, so filter decides on the whole table at once.
            val current = DBUtil.performSuspending(dao.database, true, false, AllExecutionInfoQuery())
            @Suppress("UNCHECKED_CAST")
            val removed = (filter as Function1<Any?, Any?>).invoke(current)
            DBUtil.performSuspending(dao.database, false, true, ExecutionInfoWriteAction(dao, removed as Any?, 1))
            return Unit
        }
    }
}
