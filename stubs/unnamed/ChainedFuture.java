// Stand-in for Guava's FluentFuture (AbstractFuture): a settable future on CompletableFuture
// with transform(function, executor).
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class ChainedFuture extends CompletableFuture
    implements PackFile, AsyncResult, FutureResult, ResultFuture {
  @Override
  public void addListener(Runnable listener, Executor executor) {
    whenComplete((value, error) -> executor.execute(listener));
  }

  /** A future of function.a(value), run on executor when this one succeeds. */
  public ChainedFuture transform(dka function, Executor executor) {
    return FutureTransforms.transform(this, function, executor);
  }

  /** A future of task.call() (the value is not passed), run on executor when this one succeeds. */
  public ChainedFuture transform(java.util.concurrent.Callable task, Executor executor) {
    return transform(
        input -> {
          try {
            return task.call();
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
        },
        executor);
  }

  /** Copies the outcome of a done future into this one. */
  void setFrom(java.util.concurrent.Future done) {
    try {
      complete(done.get());
    } catch (ExecutionException e) {
      completeExceptionally(e.getCause());
    } catch (Throwable e) {
      completeExceptionally(e);
    }
  }
}
