// Stand-in for Flogger's GoogleLogger under its R8 name (l = forName).
package unnamed;

public class drq extends Logger {
  protected drq(String name) {
    super(name);
  }

  public static drq l(String name) {
    return new drq(name);
  }
}
