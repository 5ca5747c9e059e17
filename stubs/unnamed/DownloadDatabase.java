// Stand-in for the pack manager's download database: the pending-download tables plus the
// file_metadata table of fetched packs, in one SQLite file.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DownloadDatabase extends PendingDownloadDatabase {
  public DownloadDatabase(Context context) {
    super(context);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    super.onCreate(db);
    db.execSQL(
        "CREATE TABLE file_metadata (namespace TEXT NOT NULL, name TEXT NOT NULL, tag TEXT,"
            + " superpack TEXT, status TEXT, validation_count INTEGER NOT NULL DEFAULT 0,"
            + " PRIMARY KEY (namespace, name))");
  }
}
