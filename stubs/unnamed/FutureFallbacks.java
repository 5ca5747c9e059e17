// Stand-in for Guava's Futures.catching: a future of the input's value, or of fallback.a(error)
// (run on executor) when the input fails with an error of the given type.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureFallbacks {
  private FutureFallbacks() {}

  public static ChainedFuture catching(ListenableFuture input, Class type, dka fallback, Executor executor) {
    ChainedFuture result = new ChainedFuture();
    input.addListener(() -> {
      try {
        result.complete(input.get());
      } catch (ExecutionException e) {
        if (!type.isInstance(e.getCause())) {
          result.completeExceptionally(e.getCause());
          return;
        }
        try {
          result.complete(fallback.a(e.getCause()));
        } catch (Throwable t) {
          result.completeExceptionally(t);
        }
      } catch (Throwable e) {
        result.completeExceptionally(e);
      }
    }, executor);
    return result;
  }
}
