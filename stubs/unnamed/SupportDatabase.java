// Stand-in for Room's connection wrapper: one android.database.sqlite database seen through every
// connection interface the generated code casts to.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SupportDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase db;

    public SupportDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public DbStatement prepare(String sql) {
        return new DbStatement(db, sql);
    }

    @Override public void execSQL(String sql) { db.execSQL(sql); }

    @Override public void beginTransaction() { db.beginTransaction(); }

    @Override public void setTransactionSuccessful() { db.setTransactionSuccessful(); }

    @Override public void endTransaction() { db.endTransaction(); }

    @Override public boolean inTransaction() { return db.inTransaction(); }

    @Override public int getVersion() { return db.getVersion(); }

    @Override public void setVersion(int version) { db.setVersion(version); }

    public boolean isOpen() { return db.isOpen(); }

    @Override
    public void close() {
        db.close();
    }
}
