// Stand-in for Guava's UncheckedExecutionException: an unchecked wrapper of a checked failure.
package unnamed;

public class UncheckedWrapper extends RuntimeException {
  public UncheckedWrapper(Throwable cause) {
    super(cause);
  }
}
