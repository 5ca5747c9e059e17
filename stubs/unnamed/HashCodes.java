// Stand-in for Guava's MoreExecutors.shutdownAndAwaitTermination under the name the pack
// executors use.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class HashCodes {
  private HashCodes() {}

  public static boolean shutdownAndAwait(ExecutorService service) {
    service.shutdown();
    try {
      if (!service.awaitTermination(1, TimeUnit.DAYS)) {
        service.shutdownNow();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      service.shutdownNow();
    }
    return service.isTerminated();
  }
}
