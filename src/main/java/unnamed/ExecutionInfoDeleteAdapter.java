/*
 * Binds a ClassifiedPackage's model id and digest into a DELETE that removes the row with exactly
 * that pair.
 */
package unnamed;

import java.util.Objects;

final class ExecutionInfoDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public ExecutionInfoDeleteAdapter(ClassifierExecutionInfoDao classifierExecutionInfoDao) {
        super();
        // The DAO is only checked for null; it is not kept.
        Objects.requireNonNull(classifierExecutionInfoDao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ClassifierExecutionInfo` WHERE `modelId` = ? AND `sha256Digest` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        ClassifiedPackage classifiedPackage2 = (ClassifiedPackage) entity;
        statement.bindText(1, classifiedPackage2.modelId);
        byte[] bytesFromProtoOrNull = CollectionUtils.toBytesOrNull(classifiedPackage2.sha256Digest);
        // A null digest is bound as NULL, and since "= NULL" is never true in SQL, such an entry
        // deletes nothing.
        if (bytesFromProtoOrNull == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bytesFromProtoOrNull);
        }
    }
}
