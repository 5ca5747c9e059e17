// Stand-in for Guava's Longs.fromBytes (R8-renamed): a long from eight big-endian bytes.
package unnamed;

public final class ByteConversions {
  private ByteConversions() {}

  public static long bytesToLong(byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
    return (b1 & 0xFFL) << 56 | (b2 & 0xFFL) << 48 | (b3 & 0xFFL) << 40 | (b4 & 0xFFL) << 32
        | (b5 & 0xFFL) << 24 | (b6 & 0xFFL) << 16 | (b7 & 0xFFL) << 8 | (b8 & 0xFFL);
  }
}
