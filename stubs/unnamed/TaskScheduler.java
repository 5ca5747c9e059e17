// Stand-in for the pack manager library's task scheduler interface: schedules, cancels and finishes
// the runs of a pack task request.
package unnamed;

public interface TaskScheduler {
  void cancel(RunRequest params);

  void onFinished(RunRequest params);

  void scheduleWithDelay(RunRequest params, int jitterSeconds);

  boolean supports(RunRequest params);
}
