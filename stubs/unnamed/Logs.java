// Stand-in for a library logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class Logs {
  public static final FlagKey logger = FlagKey.of("SP.Download");

  private Logs() {}
}
