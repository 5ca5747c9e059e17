/*
 * Supplies the UPDATE statement that rewrites all ten columns of the ClassificationResult row
 * whose rowId equals the entity's rowId. bind fills slots 1 to 10 the same way the insert adapter
 * does, and fills slot 11 with the same rowId for the WHERE clause.
 */
package unnamed;

import java.util.Objects;

final class ClassificationResultUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public ClassificationResultUpdateAdapter(ClassificationResultDao database) {
        super();

        Objects.requireNonNull(database);
    }

    @Override
    public final String createQuery() {
        // rowId is both set and matched, so it is rewritten to its current value. An entity whose
        // rowId matches no row updates nothing, and OR ABORT stops the statement on a constraint
        // violation.
        return
                "UPDATE OR ABORT `ClassificationResult` SET `rowId` = ?,`modelId` = ?,`timestamp`"
                        + " = ?,`sha256Digest` = ?,`packageName` = ?,`verdict` = ?,`verdictScore` "
                        + "= ?,`astreaReportCount` = ?,`latency` = ?,`modelVersion` = ? WHERE "
                        + "`rowId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ClassificationResult entity = (ClassificationResult) obj;
        long rowId = entity.rowId;
        supportSQLiteStatement.bindLong(1, rowId);
        supportSQLiteStatement.bindText(2, entity.modelId);
        supportSQLiteStatement.bindLong(3, entity.timestamp.toEpochMilli());
        byte[] bytes = CollectionUtils.toBytesOrNull(entity.sha256Digest);
        if (bytes == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindBlob(4, bytes);
        }

        supportSQLiteStatement.bindText(5, entity.packageName);
        Verdict verdict = entity.verdict;
        if (verdict == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindText(6,
                    ClassificationResultDao.verdictToString(verdict));
        }

        supportSQLiteStatement.bindDouble(7, entity.verdictScore);
        supportSQLiteStatement.bindLong(8, entity.astreaReportCount);

        Long latencyMs = CollectionUtils.toMillisOrNull(entity.latency);
        if (latencyMs == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, latencyMs.longValue());
        }

        Long modelVersion = entity.modelVersion;
        if (modelVersion == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, modelVersion);
        }

        // Slot 11 feeds the WHERE clause; left unbound it would be NULL, and rowId = NULL matches
        // no row.
        supportSQLiteStatement.bindLong(11, rowId);
    }
}
