// Stand-in for Guava's Preconditions under its R8 name dgf (w = checkState).
package unnamed;

public final class dgf {
  private dgf() {}

  public static void w(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
