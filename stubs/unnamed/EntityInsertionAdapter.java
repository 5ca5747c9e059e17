// Stand-in for androidx.room's EntityInsertionAdapter (older API): binds into a
// SupportSQLiteStatement.
package unnamed;

public abstract class EntityInsertionAdapter extends EntityInsertAdapter {
    protected abstract void bind(SupportSQLiteStatement statement, Object entity);

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        bind((SupportSQLiteStatement) statement, entity);
    }
}
