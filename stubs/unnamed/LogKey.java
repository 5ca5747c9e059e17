// Stand-in for the bounded executors' logger tag (a Flogger GoogleLogger).
package unnamed;

public class LogKey extends Logger {
  protected LogKey(String name) {
    super(name);
  }

  public static LogKey of(String name) {
    return new LogKey(name);
  }
}
