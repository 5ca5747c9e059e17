// Stand-in for Guava's MoreExecutors.shutdownAndAwaitTermination under the name the pack
// executors use.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class HashCodes {
  private HashCodes() {}

  /**
   * A fixed one-day wait, and none after shutdownNow; Guava halves a given timeout between two
   * waits.
   */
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

  /** R8's outlined concatenation of a parcel size error: prefix, start, middle, end. */
  public static String formatSizeRange(int end, int start, String prefix, String middle) {
    return prefix + start + middle + end;
  }

  /** R8's outlined concatenation of a parcel overread error: the message, then the end. */
  public static String formatOverread(int end, String message) {
    return message + end;
  }

  /** R8's outlined enum getNumber of a protection level: the number itself. */
  public static int toNumber(int number) {
    return number;
  }

  /** R8's outlined enum getNumber of a download mode: the number itself. */
  public static int toModeNumber(int number) {
    return number;
  }
}
