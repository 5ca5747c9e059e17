// Stand-in for the pack manager's holder of the text encoding of digests (Guava's base16, lower
// case).
package unnamed;

public final class BinaryEncoding {
  public static final TextEncoding digestEncoding = TextEncoding.HEX.lowerCase();

  private BinaryEncoding() {}
}
