/*
 * Hooks for counting submitted tasks against their futures, and for acquire and release around
 * direct calls.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Bounded executor. */
public interface BoundedExecutorTracker {

  void trackRunnable(Runnable task, PackFile future);

  void trackCallable(Callable task, PackFile future);

  boolean tryAcquire(Callable callable);

  void release(Callable callable);
}
