// Stand-in for the pack manager library's download scheduling service: its default retry interval.
package unnamed;

public final class SchedulingService {
  /** The first retry delay of a download job: JobInfo's default initial backoff, 30 s. */
  public static final long DEFAULT_INTERVAL = 30_000L;

  private SchedulingService() {}
}
