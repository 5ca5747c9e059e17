// Stand-in for the pack manager's pending-download database (the same SQLite file as PacksDbHelper).
package unnamed;

import android.content.Context;

public class PendingDownloadDatabase extends PacksDbHelper {
  public PendingDownloadDatabase(Context context) {
    super(context);
  }
}
