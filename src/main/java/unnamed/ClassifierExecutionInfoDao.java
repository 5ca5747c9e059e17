/*
 * Data access object for the ClassifierExecutionInfo table, whose rows are ClassifiedPackage
 * entries keyed by model id and digest. Writes go through ExecutionInfoWriteAction, where the
 * selector number picks the branch. dispatch builds a query at runtime and hands it to
 * ExecutionInfoQuery for binding and row mapping. prune runs the filter-driven base routine inside
 * a transaction.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 *  Stores and retrieves cached model execution info.
 */
public final class ClassifierExecutionInfoDao extends StatsSource {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;
    /**
     * Only the selector-1 branch of ExecutionInfoWriteAction uses this adapter, to delete a batch
     * of entries.
     */
    public final EntityDeleteOrUpdateAdapter deletionAdapter;

    public ClassifierExecutionInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ExecutionInfoInsertAdapter(this);
        this.deletionAdapter = new ExecutionInfoDeleteAdapter(this);
    }

    @Override
    public final Object prune(Function1 filter, Continuation continuation) {
        // A Function1 argument picks the Object constructor, so the filter lands in first and this
        // DAO in second, the layout the default branch reads.
        ExecutionInfoWriteAction action = new ExecutionInfoWriteAction(this, filter, 2);
        return DBUtil.performInTransactionSuspending(database, action, continuation);
    }

    /**
     * Stores a classification execution result, overriding any previously
     * stored result with the same key.
     */
    @Override
    public final Object store(ClassifiedPackage info, Continuation continuation) {
        // Selector 0 inserts through the INSERT OR REPLACE adapter, which is what makes a new
        // entry replace an old one.
        return DBUtil.performSuspending(database, false, true, new ExecutionInfoWriteAction(this, info, 0), continuation);
    }

    /**
     * Retrieves the execution results stored for the given models and digest.
     */
    @Override
    public final Object dispatch(List modelIds, ByteString sha256Digest, Continuation continuation) {
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT * FROM ClassifierExecutionInfo");
        queryBuilder.append(" WHERE modelId IN (");
        int size = modelIds.size();
        StringUtil.appendPlaceholders(queryBuilder, size);
        // Example: with two model ids, the SQL ends "modelId IN (?,?) AND sha256Digest=?", so the
        // digest binds at position 3, which is size + 1.
        String sql = queryBuilder.append(") AND sha256Digest=?").toString();
        ExecutionInfoQuery query = new ExecutionInfoQuery(sql, modelIds, size, sha256Digest);
        return DBUtil.performSuspending(database, true, true, query, continuation);
    }
}
