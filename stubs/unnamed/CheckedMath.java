// Stand-in for Guava's LongMath.checkedMultiply: a product that throws on overflow.
package unnamed;

public final class CheckedMath {
  private CheckedMath() {}

  public static long multiply(long a, long b) {
    return Math.multiplyExact(a, b);
  }
}
