// Stand-in for the pack manager's file_metadata table on android.database.sqlite (in the
// DownloadDatabase file).
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteMetadataTable extends MetadataTable {
  public final DownloadDatabase helper;

  public SqliteMetadataTable(DownloadDatabase helper) {
    this.helper = helper;
  }

  @Override
  public void update(QualifiedName pack, String column, Object value, boolean create) {
    SQLiteDatabase db = helper.getWritableDatabase();
    String[] key = {pack.getNamespace(), pack.getName()};
    if (create) {
      db.execSQL("INSERT OR IGNORE INTO file_metadata (namespace, name) VALUES (?, ?)", key);
    }
    ContentValues values = new ContentValues();
    values.put(column, String.valueOf(value));
    db.update("file_metadata", values, "namespace=? AND name=?", key);
  }

  @Override
  public int validationCount(QualifiedName pack) {
    try (Cursor cursor = helper.getReadableDatabase().rawQuery(
        "SELECT validation_count FROM file_metadata WHERE namespace=? AND name=?",
        new String[] {pack.getNamespace(), pack.getName()})) {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    }
  }
}
