/*
 * Maps an int value to a bucket index.
 */
package unnamed;

public interface LogBucketer {
  int bucket(int value);
}
