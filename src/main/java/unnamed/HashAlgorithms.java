/*
 * Holds the shared SHA-256 hasher, a message-digest StreamHasher named sha256.
 */
package unnamed;

public final class HashAlgorithms {
  public static final HashAlgorithm SHA256 = new StreamHasher("sha256", "SHA-256", 0);
}
