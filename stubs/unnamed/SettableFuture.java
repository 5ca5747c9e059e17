// Stand-in for Guava's SettableFuture: completed by set / setException.
package unnamed;

public class SettableFuture extends ChainedFuture {
  public static SettableFuture create() {
    return new SettableFuture();
  }

  public boolean set(Object value) {
    return complete(value);
  }

  public boolean setException(Throwable error) {
    return completeExceptionally(error);
  }
}
