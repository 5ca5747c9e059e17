/*
 * Data access object for the ClassificationResult table. It holds the database and three entity
 * adapters, and it turns each store interface call into a database action object. Each action is
 * run through DBUtil, either as a plain suspending call or inside a transaction. Verdicts are
 * stored as their enum names, and the two static converters map them in both directions, throwing
 * on anything else. queryEvents is the one method here that builds its SQL at runtime, sizing its
 * IN lists to the argument lists.
 */
package unnamed;

import java.time.Instant;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 *  Stores results of app classification.
 */
public final class ClassificationResultDao extends StatsStore {
    /**
     * Shared by every method below, since each action is run against this database.
     */
    public final RoomDatabase database;
    /**
     * The adapters receive this DAO at construction, so they exist once per DAO instance.
     */
    public final EntityInsertAdapter insertionAdapter;
    public final EntityDeleteOrUpdateAdapter deletionAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public ClassificationResultDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new ClassificationResultInsertAdapter(this);
        deletionAdapter = new ClassificationResultDeleteAdapter(this);
        updateAdapter = new ClassificationResultUpdateAdapter(this);
    }

    /**
     * Only the two known verdicts convert. Any other value throws IllegalArgumentException, and a
     * null value makes the switch throw NullPointerException.
     */
    public static final String verdictToString(Verdict value) {
        return switch (value) {
            case HARMFUL -> "HARMFUL";
            case NOT_HARMFUL -> "NOT_HARMFUL";
            default ->
                    throw new IllegalArgumentException(
                            "Can't convert enum to string, unknown enum value: "
                                    + value);
        };
    }

    /**
     * Exact, case-sensitive inverse of verdictToString: "HARMFUL" gives HARMFUL, while "harmful"
     * throws IllegalArgumentException.
     */
    public static final Verdict verdictFromString(String value) {
        return switch (value) {
            case "HARMFUL" -> Verdict.HARMFUL;
            case "NOT_HARMFUL" -> Verdict.NOT_HARMFUL;
            default ->
                    throw new IllegalArgumentException(
                            "Can't convert value to enum, unknown value: "
                                    + value);
        };
    }

    @Override
    public final Object storeRecord(String name, ByteString sha256Digest, Continuation continuation) {
        ClassificationDaoAction action = new ClassificationDaoAction(name, sha256Digest, 3);
        return DBUtil.performSuspending(database, false, true, action, continuation);
    }

    @Override
    public final Object evaluate(ClassificationResult request, Continuation continuation) {
        // Unlike most methods here, this one runs its action inside a transaction helper.
        ClassificationDaoAction action = new ClassificationDaoAction((Object) this, (Object) request, 0);
        return DBUtil.performInTransactionSuspending(database, action, continuation);
    }

    @Override
    public final Object runInTransaction(Function1 block, Continuation continuation) {
        // The caller's block runs inside the same transaction helper, so its database steps run
        // together.
        ClassificationDaoAction action = new ClassificationDaoAction(this, block, 7);
        return DBUtil.performInTransactionSuspending(database, action, continuation);
    }

    @Override
    public final Object getResultsSince(Instant instant, Continuation continuation) {
        RecentResultsQuery query = new RecentResultsQuery(instant);
        return DBUtil.performSuspending(database, true, true, query, continuation);
    }

    @Override
    public final Object adjustScore(String name, float score, Continuation continuation) {
        ScoreQuery action = new ScoreQuery(name, score, 1);
        return DBUtil.performSuspending(database, true, true, action, continuation);
    }

    @Override
    public final Object updateRecord(String name, ByteString sha256Digest, Continuation continuation) {
        ClassificationDaoAction action = new ClassificationDaoAction(name, sha256Digest, 2);
        return DBUtil.performSuspending(database, true, true, action, continuation);
    }

    @Override
    protected final Object queryEvents(int maxReportCount, List restrictedModelIds,
            List reportedModelIds, Verdict verdict, Continuation continuation) {
        // Results with the verdict or a restricted model, that are reported
        // fewer times than allowed or belong to a reported model.
        StringBuilder queryString = new StringBuilder();
        // Example: with 2 restricted ids and 1 reported id, the SQL reads "(verdict = ? OR modelId
        // IN (?,?)) AND (astreaReportCount < ? OR modelId IN (?))". Values must then be bound in
        // that order: the verdict, the restricted ids, maxReportCount, then the reported ids.
        queryString.append("SELECT * FROM ClassificationResult WHERE (verdict = ? OR modelId IN (");
        int restrictedCount = restrictedModelIds.size();
        // One placeholder is written per id. An empty list leaves an empty IN list, which SQLite
        // treats as matching nothing.
        StringUtil.appendPlaceholders(queryString, restrictedCount);
        queryString.append(")) AND (astreaReportCount < ? OR modelId IN (");
        StringUtil.appendPlaceholders(queryString, reportedModelIds.size());
        String sql = queryString.append("))").toString();
        // The restricted count goes along with the lists because the positions of maxReportCount
        // and the reported ids depend on it.
        FilteredResultsQuery query = new FilteredResultsQuery(sql, verdict, restrictedModelIds,
                restrictedCount, maxReportCount, reportedModelIds);
        return DBUtil.performSuspending(database, true, true, query, continuation);
    }

    @Override
    public final Object setScore(String name, float score, Continuation continuation) {
        ScoreQuery action = new ScoreQuery(name, score, 0);
        return DBUtil.performSuspending(database, true, true, action, continuation);
    }

    @Override
    public final Object removeKeys(List keys, Continuation continuation) {
        ClassificationDaoAction action = new ClassificationDaoAction(this, keys, 5);
        return DBUtil.performSuspending(database, false, true, action, continuation);
    }

    @Override
    public final Object getResultsBefore(Instant instant, Continuation continuation) {
        ClassificationDaoAction action = new ClassificationDaoAction(instant, 1);
        return DBUtil.performSuspending(database, true, true, action, continuation);
    }
}
