/*
 * Supplies the SQL and the parameter binding that delete one ClassificationResult row by its
 * rowId; every other field of the entity is ignored.
 */
package unnamed;

import java.util.Objects;

final class ClassificationResultDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public ClassificationResultDeleteAdapter(ClassificationResultDao database) {
        super();
        // The DAO is only null-checked and is not kept.
        Objects.requireNonNull(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ClassificationResult` WHERE `rowId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ClassificationResult entity = (ClassificationResult) obj;
        long rowId = entity.rowId;
        supportSQLiteStatement.bindLong(1, rowId);
    }
}
