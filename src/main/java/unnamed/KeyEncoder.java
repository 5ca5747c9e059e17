package unnamed;

/**
 * Common base of the value classes (their constructors pass a null marker), and the encoder of
 * public keys: a key is identified by the SHA-256 digest of its bytes, whose text is lower-case
 * hex (a VM key's serial number).
 */
public abstract class KeyEncoder {
  /**
   * The marker is ignored.
   */
  protected KeyEncoder(Object marker) {
  }

  /** The SHA-256 digest of the key's bytes. */
  public static HashResult encode(ByteString key) {
    // Keys with equal bytes always get the same digest.
    return RequestHasher.INSTANCE.hashBytes(key.toByteArray());
  }
}
