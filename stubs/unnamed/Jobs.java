// Stand-in for the pack manager library's download-job side of a TaskScheduler: the download
// scheduler schedules, cancels and finishes the jobs of its scheduling parameters through it.
package unnamed;

public final class Jobs {
  private final TaskScheduler scheduler;

  public Jobs(TaskScheduler scheduler) {
    this.scheduler = scheduler;
  }

  /** The downloads of params run now, so its scheduled run is done. */
  public void onDownloadsStarted(RunRequest params) {
    scheduler.onFinished(params);
  }

  public boolean isSupported(RunRequest params) {
    return scheduler.supports(params);
  }

  /** The scheduler may throw its SchedulerException without declaring it. */
  public void schedule(RunRequest params, int delaySeconds) throws SchedulerException {
    scheduler.scheduleWithDelay(params, delaySeconds);
  }

  public void cancel(RunRequest params) throws CancelJobException {
    try {
      scheduler.cancel(params);
    } catch (RuntimeException e) {
      throw new CancelJobException(e);
    }
  }
}
