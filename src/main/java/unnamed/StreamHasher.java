/*
 * Hashes a whole input stream with either a named MessageDigest (mode 0) or a Checksum obtained
 * from a supplier (any other mode), calling the progress listener once per buffer read. Digest
 * results are encoded with the shared digest encoding, and checksum results become lowercase hex
 * of the checksum value. try-with-resources closes the stream in both modes.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CheckedInputStream;
import java.util.zip.Checksum;

final class StreamHasher implements HashAlgorithm {
  private final Object source; // digest algorithm name (String) in mode 0, checksum supplier otherwise
  private final int mode;      // 0 = message digest, otherwise = checksum
  private final String algorithmName;

  public StreamHasher(String algorithmName, Object source, int mode) {
    this.mode = mode;
    this.algorithmName = algorithmName;
    this.source = source;
  }

  @Override
  public final String hash(InputStream stream, ProgressListener listener) throws IOException {
    switch (mode) {
      case 0: {
        String algo = (String) source;
        MessageDigest digest = null;
        try {
          digest = MessageDigest.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
          // A missing algorithm surfaces as an IOException, so callers deal with a single
          // exception type.
          throw new IOException(e);
        }
        try (FilterInputStream in = new DigestInputStream(stream, digest)) {
          byte[] buffer = new byte[2048];
          // Reading through the filter stream updates the digest as a side effect. The loop body
          // only reports progress, once per chunk of at most 2048 bytes, and stops on -1 or a
          // zero-length read.
          for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
            listener.onProgress();
          }
        }
        byte[] hash = digest.digest();
        return BinaryEncoding.digestEncoding.encode(hash);
      }
      default: {
        Supplier factory = (Supplier) source;
        Checksum crc = (Checksum) factory.get();
        try (FilterInputStream in = new CheckedInputStream(stream, crc)) {
          byte[] buffer = new byte[2048];
          int read = in.read(buffer);
          for (; read > 0; read = in.read(buffer)) {
            listener.onProgress();
          }
        }
        // Long.toHexString drops leading zeros, so a checksum value of 0xABCD yields "abcd".
        return Long.toHexString(crc.getValue());
      }
    }
  }

  @Override
  public final String toString() {
    switch (mode) {
    }
    return algorithmName;
  }
}
