// Stand-in for Guava's Futures.catchingAsync as the pack manager's fetch steps call it.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CatchingFutures {
  private CatchingFutures() {}

  /**
   * A future with the input's value, or, when the input failed with a failure of type, the outcome
   * of the future fallback gives for that failure (run on executor).
   */
  public static ChainedFuture catchingAsync(ListenableFuture input, Class type, ChainedFutures.Function2 fallback, Executor executor) {
    ChainedFuture result = new ChainedFuture();
    input.addListener(() -> {
      try {
        result.complete(input.get());
      } catch (ExecutionException e) {
        if (type.isInstance(e.getCause())) {
          ChainedFutures.follow(fallback, e.getCause(), result);
        } else {
          result.completeExceptionally(e.getCause());
        }
      } catch (Throwable e) {
        result.completeExceptionally(e);
      }
    }, executor);
    return result;
  }
}
