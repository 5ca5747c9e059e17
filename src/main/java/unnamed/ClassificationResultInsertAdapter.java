/*
 * Supplies the INSERT statement and binds a ClassificationResult's ten fields into it, in the
 * column order the statement lists. The nullable fields (digest, verdict, latency and model
 * version) are bound as SQL NULL when absent. The timestamp and the latency are stored as
 * millisecond counts.
 */
package unnamed;

import java.util.Objects;

final class ClassificationResultInsertAdapter extends EntityInsertionAdapter {

    public ClassificationResultInsertAdapter(ClassificationResultDao database) {
        super();

        Objects.requireNonNull(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement,
                              Object obj) {
        ClassificationResult entity = (ClassificationResult) obj;
        statement.bindLong(1, entity.rowId);
        statement.bindText(2, entity.modelId);
        // The timestamp is stored as epoch milliseconds, the same form the queries use when they
        // bind their cutoffs.
        statement.bindLong(3, entity.timestamp.toEpochMilli());
        byte[] bytes = CollectionUtils.toBytesOrNull(entity.sha256Digest);
        if (bytes == null) {
            statement.bindNull(4);
        } else {
            statement.bindBlob(4, bytes);
        }

        statement.bindText(5, entity.packageName);
        Verdict verdict = entity.verdict;
        if (verdict == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, ClassificationResultDao.verdictToString(verdict));
        }

        statement.bindDouble(7, entity.verdictScore);
        statement.bindLong(8, entity.astreaReportCount);

        Long latencyMs = CollectionUtils.toMillisOrNull(entity.latency);
        if (latencyMs == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, latencyMs.longValue());
        }

        Long modelVersion = entity.modelVersion;
        if (modelVersion == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, modelVersion);
        }
    }

    @Override
    protected final String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, and for an INTEGER PRIMARY KEY column SQLite
        // then assigns a new rowid; OR ABORT makes a constraint violation fail this statement and
        // undo its changes.
        return
                "INSERT OR ABORT INTO `ClassificationResult` (`rowId`,`modelId`,`timestamp`,"
                        + "`sha256Digest`,`packageName`,`verdict`,`verdictScore`,`astreaReportCount`"
                        + ",`latency`,`modelVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
