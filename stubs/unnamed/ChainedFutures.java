// Stand-in for Guava's AsyncFunction and Futures.transformAsync as the pack manager's fetch steps
// name them: Function2.apply(input) gives the next future of the chain.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ChainedFutures {
  private ChainedFutures() {}

  /** Guava's AsyncFunction: the next step of a chain, from the value of the one before. */
  public interface Function2 {
    AsyncResult apply(Object input) throws Exception;
  }

  /** A future with the outcome of function.apply(value), run on executor once input succeeded. */
  public static ChainedFuture transformAsync(ListenableFuture input, Function2 function, Executor executor) {
    ChainedFuture result = new ChainedFuture();
    input.addListener(() -> {
      Object value;
      try {
        value = input.get();
      } catch (ExecutionException e) {
        result.completeExceptionally(e.getCause());
        return;
      } catch (Throwable e) {
        result.completeExceptionally(e);
        return;
      }
      follow(function, value, result);
    }, executor);
    return result;
  }

  /** Completes result with the outcome of the future function gives for value. */
  static void follow(Function2 function, Object value, ChainedFuture result) {
    try {
      ListenableFuture next = function.apply(value);
      next.addListener(() -> result.setFrom(next), (Executor) Runnable::run);
    } catch (Throwable e) {
      result.completeExceptionally(e);
    }
  }
}
