// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase: the wrapper of one SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
  public final SQLiteDatabase sqliteDatabase;

  public DatabaseHelper(SQLiteDatabase sqliteDatabase) {
    this.sqliteDatabase = sqliteDatabase;
  }
}
