// Stand-in for Flogger's GoogleLogger under its own name in package unnamed.
package unnamed;

public class GoogleLogger extends Logger {
  protected GoogleLogger(String name) {
    super(name);
  }

  public static GoogleLogger forInjectedClassName(String name) {
    return new GoogleLogger(name);
  }
}
