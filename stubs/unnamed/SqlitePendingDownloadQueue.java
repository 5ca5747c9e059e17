// Stand-in for the pack manager library's queue of pending downloads: the pending_downloads table
// of its database.
package unnamed;

public final class SqlitePendingDownloadQueue {
  public final PacksDbHelper dbHelper;

  public SqlitePendingDownloadQueue(PacksDbHelper dbHelper) {
    this.dbHelper = dbHelper;
  }
}
