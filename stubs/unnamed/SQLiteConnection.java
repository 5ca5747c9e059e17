// Stand-in for androidx.sqlite's SQLiteConnection: prepares statements on one database.
package unnamed;

public interface SQLiteConnection extends AutoCloseable {
    SQLiteStatement prepare(String sql);

    @Override
    void close();
}
