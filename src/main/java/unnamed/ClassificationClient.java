/*
 * Opens a classification over a wrapped value and returns its result; the client is closed when
 * done.
 */
package unnamed;

public interface ClassificationClient extends AutoCloseable {
  ClassificationResult2 open(WrappedValue value);
}
