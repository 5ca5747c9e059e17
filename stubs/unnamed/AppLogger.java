// Stand-in for Flogger's GoogleLogger as the pack manager's and content protection's logger.
package unnamed;

public class AppLogger extends BaseLogger {
  protected AppLogger(String name) {
    super(name);
  }

  public static AppLogger forClassName(String name) {
    return new AppLogger(name);
  }
}
