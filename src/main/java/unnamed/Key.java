package unnamed;

/** A 128-bit key or IV as four little-endian ints. */
public final class Key {
  public final int a;
  public final int b;
  public final int c;
  public final int d;

  public Key(int a, int b, int c, int d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Key)) return false;
    Key k = (Key) other;
    return a == k.a && b == k.b && c == k.c && d == k.d;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order with 31, so Key(1,0,0,0) hashes to 29791 and Key(0,0,0,1) to 1.
    return ((a * 31 + b) * 31 + c) * 31 + d;
  }
}
