/*
 * Maps a long value to a bucket index.
 */
package unnamed;

public interface LongLogBucketer {
  int bucket(long value);
}
