// Stand-in for Flogger's GoogleLogger as the pack manager's logger base (FlagKey, AppLogger).
package unnamed;

public class BaseLogger extends Logger {
  protected BaseLogger(String name) {
    super(name);
  }
}
