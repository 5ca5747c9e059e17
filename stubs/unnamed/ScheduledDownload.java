// Stand-in for the pack manager library's row of pending_downloads: a pack download waiting to
// run, with its priority, next retry time and constraints (DownloadScheduler.PendingDownload).
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public class ScheduledDownload {
  public static final String[] COLUMNS = {
    "dlid", "pack_name", "url", "priority", "next_retry_timestamp_millis", "attempts",
    "retry_limit", "requires_unmetered"
  };

  public final String dlid;
  public final String packName;
  public final String url;
  public final int priority;
  public final long nextRetryTimestampMillis;
  public final int attempts;
  public final int retryLimit;
  public final boolean requiresUnmetered;
  public final Status status;

  protected ScheduledDownload(Cursor cursor) {
    dlid = cursor.getString(0);
    packName = cursor.getString(1);
    url = cursor.getString(2);
    priority = cursor.getInt(3);
    nextRetryTimestampMillis = cursor.getLong(4);
    attempts = cursor.getInt(5);
    retryLimit = cursor.getInt(6);
    requiresUnmetered = cursor.getInt(7) != 0;
    status = new Status(attempts);
  }

  public String dlid() {
    return dlid;
  }

  public int priority() {
    return priority;
  }

  /** Where the pack's manifest is downloaded from. */
  public Object downloadInfo() {
    return url;
  }

  public List tags() {
    return Collections.emptyList();
  }

  public boolean requiresUnmeteredNetwork() {
    return requiresUnmetered;
  }

  public boolean requiresUnmetered() {
    return requiresUnmetered;
  }

  public boolean requiresCharging() {
    return false;
  }

  public boolean requiresDeviceIdle() {
    return false;
  }

  public boolean requiresStorageNotLow() {
    return false;
  }

  public boolean requiresBatteryNotLow() {
    return false;
  }

  public int retryLimit() {
    return retryLimit;
  }

  /** Who asked for the download: the pack it is for. */
  public Object callerInfo() {
    return packName;
  }

  /** Tried at least once. */
  public boolean hasStarted() {
    return attempts > 0;
  }

  /** Only incomplete rows are read, so none has finished. */
  public boolean hasFinished() {
    return false;
  }

  public boolean hasFailed() {
    return attempts >= retryLimit;
  }

  public PackKey packKey() {
    return new PackKey(packName);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ScheduledDownload && ((ScheduledDownload) other).dlid.equals(dlid);
  }

  @Override
  public int hashCode() {
    return dlid.hashCode();
  }

  @Override
  public String toString() {
    return dlid + " (priority " + priority + ", " + status.label() + ")";
  }

  /** The pack a download is for. */
  public static final class PackKey {
    private final String name;

    PackKey(String name) {
      this.name = name;
    }

    public String name() {
      return name;
    }
  }

  /** New, or retrying after failed attempts. */
  public static final class Status {
    private final int attempts;

    Status(int attempts) {
      this.attempts = attempts;
    }

    public String label() {
      return attempts == 0 ? "new" : "retry " + attempts;
    }
  }
}
