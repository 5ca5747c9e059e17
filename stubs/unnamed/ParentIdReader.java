// Stand-in for the pack manager's row reader of pending_packs: the parent manifest id.
package unnamed;

import android.database.Cursor;

public final class ParentIdReader implements SqliteQueries.RowReader {
  @Override
  public Object read(Cursor cursor) {
    return cursor.getString(cursor.getColumnIndexOrThrow("parent_id"));
  }
}
