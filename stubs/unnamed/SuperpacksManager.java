// Stand-in for the pack manager library's public manager type (TaskRunner is its implementation).
package unnamed;

public abstract class SuperpacksManager {
  /** Runs the due pending downloads for a download job, then reschedules; true when none is left. */
  public abstract boolean runDownloadJob(int jobId);

  /** Schedules the download job for the earliest pending retry, or cancels it when none is left. */
  public abstract void scheduleDownloads(long nowMillis);

  /** Deletes the pack files garbage collection may delete; the number of deleted files. */
  public abstract int garbageCollect();
}
