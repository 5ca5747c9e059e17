package unnamed

import java.time.Instant

/**
 * DAO of the ClassificationResult table (ClassificationResultDao is the implementation). The
 * open functions hold the bodies that the implementation runs inside a transaction.
 */
abstract class StatsStore {
    /** Results of the model for the digest. */
    abstract suspend fun updateRecord(name: String, sha256Digest: ByteString): List<ClassificationResult>

    /** Deletes the results of the model for the digest. */
    abstract suspend fun storeRecord(name: String, sha256Digest: ByteString): Any?

    /** Stores one result; runs classify in a transaction. */
    abstract suspend fun evaluate(request: ClassificationResult): Any?

    /** Runs transform in a transaction. */
    abstract suspend fun runInTransaction(block: Function1<*, *>): Any?

    /** Results of every model newer than the instant. */
    abstract suspend fun getResultsSince(instant: Instant): List<ClassificationResult>

    /** Results of model phl_1 newer than the instant. */
    abstract suspend fun getResultsBefore(instant: Instant): List<ClassificationResult>

    /** Every result of the model scoring at least score. */
    abstract suspend fun adjustScore(name: String, score: Float): List<ClassificationResult>

    /** The newest result of each package of the model, when it scores at least score. */
    abstract suspend fun setScore(name: String, score: Float): List<ClassificationResult>

    /** Writes the given results back (matched by rowId). */
    abstract suspend fun removeKeys(keys: List<*>): Any?

    protected abstract suspend fun queryEvents(
        maxReportCount: Int,
        restrictedModelIds: List<*>,
        reportedModelIds: List<*>,
        verdict: Verdict
    ): List<ClassificationResult>

    /** Inserts the result. */
    open suspend fun classify(entity: ClassificationResult): Any? {
        // Only the Room implementation can run this body; the cast throws ClassCastException on
        // any other subclass.
        val dao = this as ClassificationResultDao
        // A write call (not read-only, in a transaction); action kind 4 inserts entity.
        DBUtil.performSuspending(dao.database, false, true, ClassificationDaoAction(dao as Any, entity as Any, 4))
        return Unit
    }

    /** Applies the filter to every stored result and deletes the results it returns. */
    open suspend fun transform(filter: EventFilter): Any? {
        val dao = this as ClassificationResultDao
        // The filter sees every stored result at once, so memory use grows with the table.
        val current = DBUtil.performSuspending(dao.database, true, false, AllResultsQuery())
        // filter returns the results to delete, not the ones to keep; an empty list deletes
        // nothing.
        val removed = filter.invoke(current)
        // Kind 6 deletes the returned results through the same DAO.
        DBUtil.performSuspending(dao.database, false, true, ClassificationDaoAction(dao, removed, 6))
        return Unit
    }

    /**
     * How many results queryEvents gives for the report limit, with the model ids as both the
     * restricted and the reported models and the harmful verdict.
     */
    open suspend fun countMatching(maxReportCount: Int, modelIds: List<*>): Int =
        queryEvents(maxReportCount, modelIds, modelIds, Verdict.HARMFUL).size

    // The same operations under the names other callers use.

    suspend fun classify(name: String, sha256Digest: ByteString): List<ClassificationResult> = updateRecord(name, sha256Digest)

    /**
     * Goes through evaluate, so the insert runs inside a transaction.
     */
    suspend fun storeResult(result: ClassificationResult): Any? = evaluate(result)

    /**
     * Only reads: it returns getResultsBefore's rows and deletes nothing.
     */
    suspend fun purgeBefore(instant: Instant): List<ClassificationResult> = getResultsBefore(instant)

    suspend fun pruneMatching(filter: Function1<*, *>): Any? = runInTransaction(filter)
}
