package unnamed;

/**
 * The key source of the protections: the public key requests carry, and the decryption of
 * protection notes sealed with a key.
 */
public interface ModelSource {
  /**
   * decrypt takes its key as an argument and does not use this one.
   */
  ByteString publicKey();

  /** The note opened with key: a 12-byte IV, then AES-GCM ciphertext under SHA-256(key). */
  byte[] decrypt(ByteString note, ByteString key);
}
