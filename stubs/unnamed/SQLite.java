// Stand-in for androidx.sqlite's SQLite helpers: runs one SQL text without results.
package unnamed;

public final class SQLite {
    private SQLite() {}

    public static void execSQL(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
