// Stand-in for the pack manager's row reader of selected_packs: the pack name.
package unnamed;

import android.database.Cursor;

public final class SelectedPackReader implements SqliteQueries.RowReader {
  @Override
  public Object read(Cursor cursor) {
    return cursor.getString(cursor.getColumnIndexOrThrow("pack_name"));
  }
}
