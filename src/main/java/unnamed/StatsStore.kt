package unnamed

import java.time.Instant

/**
 * DAO of the ClassificationResult table (ClassificationResultDao is the implementation). The
 * open functions hold the bodies that the implementation runs inside a transaction.
 */
abstract class StatsStore {
    /** Results of the model for the digest. */
    abstract suspend fun getResults(name: String, sha256Digest: ByteString): Any?

    abstract suspend fun updateRecord(name: String, sha256Digest: ByteString): Any?

    /** Stores one result; runs classify in a transaction. */
    abstract suspend fun storeRecord(request: ClassificationResult): Any?

    /** Runs transform in a transaction. */
    abstract suspend fun runInTransaction(block: Function1<*, *>): Any?

    abstract suspend fun getResultsSince(instant: Instant): Any?

    abstract suspend fun getResultsBefore(instant: Instant): Any?

    abstract suspend fun adjustScore(name: String, score: Float): Any?

    abstract suspend fun setScore(name: String, score: Float): Any?

    abstract suspend fun removeKeys(keys: List<*>): Any?

    protected abstract suspend fun queryEvents(
        maxReportCount: Int,
        restrictedModelIds: List<*>,
        reportedModelIds: List<*>,
        verdict: Verdict
    ): Any?

    /** Inserts the result. */
    open suspend fun classify(entity: ClassificationResult): Any? {
        val dao = this as ClassificationResultDao
        DBUtil.performSuspending(dao.database, false, true, ClassificationDaoAction(dao as Any, entity as Any, 4))
        return Unit
    }

    /** Applies the filter to every stored result and deletes the results it returns. */
    open suspend fun transform(filter: EventFilter): Any? {
        val dao = this as ClassificationResultDao
        val current = DBUtil.performSuspending(dao.database, true, false, AllResultsQuery())
        val removed = filter.invoke(current)
        DBUtil.performSuspending(dao.database, false, true, ClassificationDaoAction(dao, removed, 6))
        return Unit
    }

    // The same operations under the names other callers use.

    suspend fun classify(name: String, sha256Digest: ByteString): Any? = getResults(name, sha256Digest)

    suspend fun storeResult(result: ClassificationResult): Any? = storeRecord(result)

    suspend fun evaluate(result: ClassificationResult): Any? = storeRecord(result)
}
