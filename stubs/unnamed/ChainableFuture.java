// Stand-in for Guava's FluentFuture.from: views any ListenableFuture as a ChainedFuture.
package unnamed;

import java.util.concurrent.Executor;

public final class ChainableFuture {
  private ChainableFuture() {}

  public static ChainedFuture from(ListenableFuture future) {
    if (future instanceof ChainedFuture) {
      return (ChainedFuture) future;
    }
    ChainedFuture result = new ChainedFuture();
    future.addListener(() -> result.setFrom(future), (Executor) Runnable::run);
    return result;
  }
}
