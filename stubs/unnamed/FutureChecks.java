// Stand-in for the pack manager's check that a group of futures all succeeded.
package unnamed;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureChecks {
  private FutureChecks() {}

  public static void checkAll(Collection futures, String message) {
    for (Object future : futures) {
      try {
        ((Future) future).get();
      } catch (ExecutionException e) {
        throw new IllegalStateException(message, e.getCause());
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(message, e);
      }
    }
  }

  public static void checkAll(Collection futures, String format, Object... args) {
    checkAll(futures, String.format(format, args));
  }

  public static void checkAllSucceeded(Collection futures, String message) {
    checkAll(futures, message);
  }
}
