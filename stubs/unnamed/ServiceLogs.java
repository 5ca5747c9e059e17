// Stand-in for the pack manager library's logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class ServiceLogs {
  public static final FlagKey key = FlagKey.of("SP.Service");

  private ServiceLogs() {}
}
