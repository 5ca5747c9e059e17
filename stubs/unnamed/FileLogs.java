// Stand-in for a library logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class FileLogs {
  public static final FlagKey logger = FlagKey.of("SP.File");

  private FileLogs() {}
}
