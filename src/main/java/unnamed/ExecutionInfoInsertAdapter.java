/*
 * Binds a ClassifiedPackage into an INSERT OR REPLACE on ClassifierExecutionInfo. Any existing row
 * that conflicts on a unique key is replaced.
 */
package unnamed;

import java.util.Objects;

final class ExecutionInfoInsertAdapter extends EntityInsertAdapter {
    public ExecutionInfoInsertAdapter(ClassifierExecutionInfoDao classifierExecutionInfoDao) {
        super();
        Objects.requireNonNull(classifierExecutionInfoDao);
    }

    @Override
    protected final String createQuery() {
        // The order of the four placeholders matches the bind indexes 1 to 4 below.
        return "INSERT OR REPLACE INTO `ClassifierExecutionInfo` (`modelId`,`sha256Digest`,`packageName`,`timestamp`) VALUES (?,?,?,?)";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        ClassifiedPackage classifiedPackage2 = (ClassifiedPackage) entity;
        statement.bindText(1, classifiedPackage2.modelId);
        byte[] bytesFromProtoOrNull = CollectionUtils.toBytesOrNull(classifiedPackage2.sha256Digest);
        if (bytesFromProtoOrNull == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bytesFromProtoOrNull);
        }
        statement.bindText(3, classifiedPackage2.packageName);
        // The timestamp is stored as epoch milliseconds; toEpochMilli throws ArithmeticException
        // for an Instant too large to fit in a long.
        statement.bindLong(4, classifiedPackage2.timestamp.toEpochMilli());
    }
}
