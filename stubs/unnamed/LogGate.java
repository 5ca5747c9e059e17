// Stand-in for a log-site check R8 left before some pack-manager log calls; it has no effect here.
package unnamed;

public final class LogGate {
  private LogGate() {}

  public static void check() {}
}
