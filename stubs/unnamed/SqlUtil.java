// Stand-in for Room's execSQL helper used by the generated open-helper delegate.
package unnamed;

public final class SqlUtil {
    private SqlUtil() {}

    public static void execSql(SQLiteConnection db, String sql) {
        SQLite.execSQL(db, sql);
    }
}
