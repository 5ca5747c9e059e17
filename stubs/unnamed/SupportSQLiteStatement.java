// Stand-in for androidx.sqlite's SupportSQLiteStatement (older API): bindString beside bindText.
package unnamed;

public interface SupportSQLiteStatement extends SQLiteStatement {
    void bindString(int index, String value);

    long executeInsert();

    int executeUpdateDelete();
}
