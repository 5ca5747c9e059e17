// Stand-in for Guava's Futures.getDone and MoreExecutors.listeningDecorator under the name the
// pack executors use.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class BitUtils {
  private BitUtils() {}

  public static Object getDone(Future future) throws ExecutionException {
    return ListenableFutures.getDone(future);
  }

  public static TaskExecutor decorate(ScheduledExecutorService delegate) {
    return ListenableFutures.decorateScheduled(delegate);
  }
}
