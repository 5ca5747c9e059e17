// Stand-in for androidx.room's EntityDeletionOrUpdateAdapter (older API): binds into a
// SupportSQLiteStatement.
package unnamed;

public abstract class EntityDeletionOrUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    protected abstract void bind(SupportSQLiteStatement statement, Object entity);

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        bind((SupportSQLiteStatement) statement, entity);
    }
}
