// Stand-in for the pack manager's SQLite helper: the pending_downloads, pending_packs and
// selected_packs tables, on android.database.sqlite.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;

public class PacksDbHelper extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "superpacks.db";

  public PacksDbHelper(Context context) {
    super(context, DATABASE_NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE pending_downloads (dlid TEXT PRIMARY KEY, pack_name TEXT NOT NULL,"
            + " url TEXT NOT NULL, priority INTEGER NOT NULL DEFAULT 0,"
            + " start_timestamp_millis INTEGER NOT NULL,"
            + " next_retry_timestamp_millis INTEGER NOT NULL, attempts INTEGER NOT NULL DEFAULT 0,"
            + " retry_limit INTEGER NOT NULL DEFAULT 5, requires_unmetered INTEGER NOT NULL DEFAULT 0,"
            + " completed INTEGER NOT NULL DEFAULT 0)");
    db.execSQL("CREATE TABLE pending_packs (pack_name TEXT PRIMARY KEY, parent_id TEXT NOT NULL)");
    db.execSQL(
        "CREATE TABLE selected_packs (pack_name TEXT PRIMARY KEY, version INTEGER NOT NULL,"
            + " manifest_url TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  /** A failed query is logged; the caller rethrows it. */
  public void reportFailure(IOException failure) {
    Log.e("Superpacks", "Database failure", failure);
  }

  public void reportError(IOException failure) {
    reportFailure(failure);
  }
}
