// Stand-in for the pack manager's per-superpack sync policy (default: sync when asked).
package unnamed;

public final class Policy {
  public static final Policy DEFAULT = new Policy(false);

  public final boolean syncOnlyWhenIdle;

  public Policy(boolean syncOnlyWhenIdle) {
    this.syncOnlyWhenIdle = syncOnlyWhenIdle;
  }
}
