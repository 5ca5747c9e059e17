// Stand-in for Guava's HashCode under its R8 name (e = asBytes); holds a 32-bit hash.
package unnamed;

public final class dwf {
  public final int hash;

  public dwf(int hash) {
    this.hash = hash;
  }

  /** The hash's bytes, lowest byte first. */
  public byte[] e() {
    return new byte[] {(byte) hash, (byte) (hash >> 8), (byte) (hash >> 16), (byte) (hash >> 24)};
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof dwf && ((dwf) other).hash == hash;
  }

  @Override
  public int hashCode() {
    return hash;
  }
}
