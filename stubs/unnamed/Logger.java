// Stand-in for Flogger's GoogleLogger, the app's usual logger name (see drh for the body).
package unnamed;

public class Logger extends drh {
  protected Logger(String name) {
    super(name);
  }

  public static Logger forName(String name) {
    return new Logger(name);
  }

  public static Logger forClassName(String name) {
    return new Logger(name);
  }

  public static Logger getLogger(String name) {
    return new Logger(name);
  }

  public static Logger forTag(String name) {
    return new Logger(name);
  }

  public static Logger of(String name) {
    return new Logger(name);
  }

  public static Logger create(String name) {
    return new Logger(name);
  }

  /** The log call under the name Logger.Api. */
  public interface Api extends LogMessage {}
}
