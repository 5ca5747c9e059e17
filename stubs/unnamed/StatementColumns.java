// Stand-in for androidx.room's statement column look-up, under the name LatestWarningQuery uses.
package unnamed;

public final class StatementColumns {
    private StatementColumns() {}

    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
