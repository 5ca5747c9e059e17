// Stand-in for the pack manager's pending_packs table (pack name, parent manifest id).
package unnamed;

import android.content.ContentValues;

public class SqlitePendingPacks implements PendingPacks {
  public static final String[] COLUMNS = {"pack_name", "parent_id"};

  public final PacksDbHelper dbHelper;

  public SqlitePendingPacks(PacksDbHelper dbHelper) {
    this.dbHelper = dbHelper;
  }

  @Override
  public void add(String packName, String parentId) {
    ContentValues values = new ContentValues();
    values.put("pack_name", packName);
    values.put("parent_id", parentId);
    dbHelper.getWritableDatabase().insertWithOnConflict("pending_packs", null, values, 5);
  }

  @Override
  public void remove(String packName) {
    dbHelper.getWritableDatabase().delete("pending_packs", "pack_name=?", new String[] {packName});
  }
}
