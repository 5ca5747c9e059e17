// Stand-in for Flogger's platform backend holder: the factory log calls go through.
package unnamed;

public final class LoggerBackends {
  /** The factory in use; the default one until another is configured. */
  public static volatile BackendFactory factory = DefaultBackends.FACTORY;

  /** Whether install() has run in this process. */
  public static volatile boolean installed;

  private LoggerBackends() {}

  /** Installs the current factory for every logger of the process. */
  public static void install() {
    installed = true;
  }
}
