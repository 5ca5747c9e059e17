// Stand-in for androidx.room's CursorUtil (older API name of the column look-up).
package unnamed;

public final class CursorUtil {
    private CursorUtil() {}

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
