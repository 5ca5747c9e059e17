// Stand-in for the pack manager's logger tag (a Flogger GoogleLogger), not a flag.
package unnamed;

public class FlagKey extends AppLogger {
  protected FlagKey(String name) {
    super(name);
  }

  public static FlagKey of(String name) {
    return new FlagKey(name);
  }
}
