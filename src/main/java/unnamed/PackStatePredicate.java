/*
 * Tests a RunRequest: mode 0 matches requests not run in the foreground, any other mode matches
 * foreground ones; other input throws ClassCastException.
 */
package unnamed;

public final class PackStatePredicate implements Predicate2 {
  private final int mode;

  public PackStatePredicate(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean matches(Object obj) {
    boolean result = false;
    switch (mode) {
      case 0:
        result = !((RunRequest) obj).isRunInForeground();
        break;
      default:
        result = ((RunRequest) obj).isRunInForeground();
    }
    return result;
  }
}
