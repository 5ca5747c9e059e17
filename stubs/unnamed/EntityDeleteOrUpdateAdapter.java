// Stand-in for androidx.room's EntityDeleteOrUpdateAdapter (newer API): runs the adapter's DELETE
// or UPDATE text once per entity and counts the changed rows.
package unnamed;

public abstract class EntityDeleteOrUpdateAdapter {
    protected abstract String createQuery();

    protected abstract void bind(SQLiteStatement statement, Object entity);

    /**
     * A statement that is not a SupportSQLiteStatement counts 0 changed rows here; Room reads the
     * connection's change count.
     */
    private static int run(SQLiteStatement statement) {
        if (statement instanceof SupportSQLiteStatement) {
            return ((SupportSQLiteStatement) statement).executeUpdateDelete();
        }
        statement.step();
        return 0;
    }

    public final int handle(SQLiteConnection connection, Object entity) {
        if (entity == null) {
            return 0;
        }
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            return run(statement);
        } finally {
            statement.close();
        }
    }

    public final int handleMultiple(SQLiteConnection connection, Iterable entities) {
        if (entities == null) {
            return 0;
        }
        int total = 0;
        SQLiteStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : entities) {
                if (entity == null) {
                    continue;
                }
                bind(statement, entity);
                total += run(statement);
                statement.reset();
            }
        } finally {
            statement.close();
        }
        return total;
    }
}
