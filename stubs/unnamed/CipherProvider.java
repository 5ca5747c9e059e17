// Stand-in for Guava's Hashing.murmur3_128 function: a 128-bit digest of bytes (here MD5, which has
// the same width).
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CipherProvider {
  public static final CipherProvider instance = new CipherProvider();

  public StreamCipher digest(byte[] input) {
    try {
      // MD5 here, so digests differ from murmur3_128's.
      return new StreamCipher(MessageDigest.getInstance("MD5").digest(input));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  // Its other R8 role: protobuf's ByteString.newOutput(), a writer of raw bytes and varints.
  public static final CipherProvider INSTANCE = instance;

  public ProtoMessageWriter create() {
    return new PrimitiveWriter();
  }
}
