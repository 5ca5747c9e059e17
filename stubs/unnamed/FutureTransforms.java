// Stand-in for Guava's Futures.transform / transformAsync with the function (dka) run on an executor.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureTransforms {
  private FutureTransforms() {}

  public static ChainedFuture transform(ListenableFuture input, dka function, Executor executor) {
    ChainedFuture result = new ChainedFuture();
    input.addListener(() -> {
      try {
        result.complete(function.a(input.get()));
      } catch (ExecutionException e) {
        result.completeExceptionally(e.getCause());
      } catch (Throwable e) {
        result.completeExceptionally(e);
      }
    }, executor);
    return result;
  }

  /** Like transform, but the function returns a future whose outcome becomes the result. */
  public static ChainedFuture transformAsync(ListenableFuture input, dka function, Executor executor) {
    ChainedFuture result = new ChainedFuture();
    input.addListener(() -> {
      try {
        ListenableFuture next = (ListenableFuture) function.a(input.get());
        next.addListener(() -> result.setFrom(next), (Executor) Runnable::run);
      } catch (ExecutionException e) {
        result.completeExceptionally(e.getCause());
      } catch (Throwable e) {
        result.completeExceptionally(e);
      }
    }, executor);
    return result;
  }
}
