// Stand-in for androidx.sqlite's SupportSQLiteDatabase (older API).
package unnamed;

public interface SupportSQLiteDatabase extends SQLiteConnection {
    @Override
    SupportSQLiteStatement prepare(String sql);

    void execSQL(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    int getVersion();

    void setVersion(int version);
}
