// Stand-in for the pack manager's selected_packs table: the packs clients keep, with version and
// manifest URL.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

public class SqliteSelectedPacks {
  public static final String[] COLUMNS = {"pack_name", "version", "manifest_url"};

  public final PacksDbHelper dbHelper;

  public SqliteSelectedPacks(PacksDbHelper dbHelper) {
    this.dbHelper = dbHelper;
  }

  public void select(String packName, int version, String manifestUrl) {
    ContentValues values = new ContentValues();
    values.put("pack_name", packName);
    values.put("version", version);
    values.put("manifest_url", manifestUrl);
    dbHelper.getWritableDatabase().insertWithOnConflict("selected_packs", null, values, 5);
  }

  public void unselect(String packName) {
    dbHelper.getWritableDatabase().delete("selected_packs", "pack_name=?", new String[] {packName});
  }

  public boolean isSelected(String packName) {
    try (Cursor cursor =
        dbHelper.getReadableDatabase()
            .query("selected_packs", COLUMNS, "pack_name=?", new String[] {packName}, null, null, null)) {
      return cursor.moveToFirst();
    }
  }

  public List getAll() {
    return SqliteQueries.queryAll(
        dbHelper.getReadableDatabase(), "selected_packs", COLUMNS, new SelectedPackReader());
  }
}
