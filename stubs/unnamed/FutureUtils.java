// Stand-in for Guava's Futures (immediateFuture, immediateFailedFuture, whenAllComplete) under
// the names the pack cleanup calls.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureUtils {
  private FutureUtils() {}

  public static ChainedFuture immediateValue(Object value) {
    return ListenableFutures.immediateFuture(value);
  }

  public static ChainedFuture immediateFailure(Throwable error) {
    return ListenableFutures.immediateFailure(error);
  }

  public static Combiner whenAllComplete(ListenableFuture... futures) {
    return new Combiner(futures);
  }

  /** Runs a callable once every input future is done, whether it succeeded or failed. */
  public static final class Combiner {
    private final ListenableFuture[] futures;

    Combiner(ListenableFuture[] futures) {
      this.futures = futures;
    }

    public ChainedFuture call(Callable callable, Executor executor) {
      ChainedFuture result = new ChainedFuture();
      Runnable run = () -> executor.execute(() -> {
        try {
          result.complete(callable.call());
        } catch (Throwable e) {
          result.completeExceptionally(e);
        }
      });
      if (futures.length == 0) {
        run.run();
        return result;
      }
      AtomicInteger left = new AtomicInteger(futures.length);
      for (ListenableFuture future : futures) {
        future.addListener(() -> {
          if (left.decrementAndGet() == 0) {
            run.run();
          }
        }, (Executor) Runnable::run);
      }
      return result;
    }
  }
}
