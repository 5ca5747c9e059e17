// Stand-in for Guava's Murmur3_32 hash function (seed 0) under its R8 name: a = the function,
// b = hashBytes, i = mix a block into the hash, j = mix a block, k/l/m = a char or code point as
// 3/2/4 UTF-8 bytes (lowest byte first), n = finish with the byte count.
package unnamed;

public final class dwv implements dwg {
  public static final dwg a = new dwv(0);

  private final int seed;

  dwv(int seed) {
    this.seed = seed;
  }

  @Override
  public dwf b(byte[] input) {
    int h1 = seed;
    int i = 0;
    for (; i + 4 <= input.length; i += 4) {
      int k1 = (input[i] & 0xFF) | (input[i + 1] & 0xFF) << 8 | (input[i + 2] & 0xFF) << 16
          | (input[i + 3] & 0xFF) << 24;
      h1 = i(h1, j(k1));
    }
    int k1 = 0;
    for (int shift = 0; i < input.length; i++, shift += 8) {
      k1 ^= (input[i] & 0xFF) << shift;
    }
    return n(h1 ^ j(k1), input.length);
  }

  public static int i(int h1, int k1) {
    h1 ^= k1;
    h1 = Integer.rotateLeft(h1, 13);
    return h1 * 5 + 0xe6546b64;
  }

  public static int j(int k1) {
    k1 *= 0xcc9e2d51;
    k1 = Integer.rotateLeft(k1, 15);
    return k1 * 0x1b873593;
  }

  public static long k(char c) {
    return (0xE0 | c >>> 12) | (long) (0x80 | (c >>> 6 & 0x3F)) << 8 | (long) (0x80 | (c & 0x3F)) << 16;
  }

  public static long l(char c) {
    return (0xC0 | c >>> 6) | (long) (0x80 | (c & 0x3F)) << 8;
  }

  public static long m(int codePoint) {
    return (0xF0 | codePoint >>> 18)
        | (long) (0x80 | (codePoint >>> 12 & 0x3F)) << 8
        | (long) (0x80 | (codePoint >>> 6 & 0x3F)) << 16
        | (long) (0x80 | (codePoint & 0x3F)) << 24;
  }

  public static dwf n(int h1, int length) {
    h1 ^= length;
    h1 ^= h1 >>> 16;
    h1 *= 0x85ebca6b;
    h1 ^= h1 >>> 13;
    h1 *= 0xc2b2ae35;
    h1 ^= h1 >>> 16;
    return new dwf(h1);
  }
}
