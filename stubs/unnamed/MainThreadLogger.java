// Stand-in for a library logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class MainThreadLogger {
  public static final Logger LOG = Logger.forName("MainThread");

  private MainThreadLogger() {}
}
