// Stand-in for Guava's HashCode as MiscUtils.createIvFromKey uses it: bit length and bytes.
package unnamed;

public final class StreamCipher {
  private final byte[] bytes;

  public StreamCipher(byte[] bytes) {
    this.bytes = bytes;
  }

  public int bits() {
    return bytes.length * 8;
  }

  /**
   * Writes from index 0; Guava's form takes an offset.
   */
  public void writeBytesTo(byte[] dest, int length) {
    System.arraycopy(bytes, 0, dest, 0, Math.min(length, bytes.length));
  }
}
