// Stand-in for a library logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class SchedulerLogs {
  public static final FlagKey logger = FlagKey.of("SP.Scheduler");

  private SchedulerLogs() {}
}
