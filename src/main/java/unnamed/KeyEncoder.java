package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Common base of the value classes (their constructors pass a null marker), and the encoder of
 * public keys: a key is identified by the SHA-256 digest of its bytes.
 */
public abstract class KeyEncoder {
  protected KeyEncoder(Object marker) {
  }

  /** The SHA-256 digest of the key's bytes. */
  public static ByteString encode(ByteString key) {
    try {
      return ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
