// Stand-in for the pack manager's SQLite query helper: reads every row of a table.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class SqliteQueries {
  /** Reads one value from the cursor's current row. */
  public interface RowReader {
    Object read(Cursor cursor);
  }

  private SqliteQueries() {}

  public static List queryAll(SQLiteDatabase db, String table, String[] columns, RowReader reader) {
    List result = new ArrayList();
    try (Cursor cursor = db.query(table, columns, null, null, null, null, null)) {
      while (cursor.moveToNext()) {
        result.add(reader.read(cursor));
      }
    }
    return result;
  }
}
