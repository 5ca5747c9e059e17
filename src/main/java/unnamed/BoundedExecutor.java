/*
 * Counts the tasks still in flight, per task class name and in total, and throws OverflowException
 * once the total goes past the queue limit. The counters change only inside the synchronized
 * tryAcquire and release, and those calls must pair up per name. The limits and the enabled switch
 * are atomics, so a config listener can change them at any time. runTracked hands the counting to
 * a BoundedRunnable on the delegate executor.
 */
package unnamed;

import com.google.android.apps.miphone.aiai.common.executors.bounded.OverflowException;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BoundedExecutor implements BoundedExecutorTracker {

  public final AtomicInteger queueLimit;
  public final AtomicInteger exceptionEntriesLimit;
  /**
   * Maps a task class name to its number of acquired, not yet released tasks. A name is removed
   * when its count drops to zero, so the map never holds zeros.
   */
  private final Map runningCounts;
  private final AtomicInteger totalCount;
  public final AtomicBoolean enabled;
  public final Executor delegate;
  private final String name;

  public BoundedExecutor(
      int queueCapacity,
      int exceptionsEntriesCount,
      boolean enable,
      Executor executor,
      String name) {
    this.delegate = executor;
    this.name = name;
    this.queueLimit = new AtomicInteger(queueCapacity);
    this.exceptionEntriesLimit = new AtomicInteger(exceptionsEntriesCount);
    this.enabled = new AtomicBoolean(enable);
    this.runningCounts = new ConcurrentHashMap();
    this.totalCount = new AtomicInteger(0);
  }

  /** Coroutine tasks are exempt from tracking. */
  private static boolean isExempt(String className) {
    return StringHelpers.startsWith(className, "kotlinx.coroutines");
  }

  public synchronized boolean tryAcquire(String className) {
    // When tracking is off or the name is exempt, nothing is counted, and false tells the caller
    // there is nothing to release.
    if (!enabled.get() || isExempt(className)) return false;

    Map map = runningCounts;
    Object current = map.getOrDefault(className, 0);
    map.put(className, ((Number) current).intValue() + 1);

    totalCount.incrementAndGet();
    checkOverflow();
    return true;
  }

  @Override
  public boolean tryAcquire(Callable callable) {
    throw null;
  }

  public synchronized void release(String className) {
    boolean isExempt = isExempt(className);
    if (isExempt) return;
    Map map = runningCounts;
    Object current = map.get(className);
    // Null-checks the count, so a release for a name that had no prior successful tryAcquire
    // throws NullPointerException.
    current.getClass();
    int n = ((Number) current).intValue();

    if (n == 1) {
      map.remove(className);
    } else {
      map.put(className, n - 1);
    }

    totalCount.decrementAndGet();
  }

  @Override
  public void release(Callable callable) {
    throw null;
  }

  public void checkOverflow() {
    int minValue = totalCount.get();
    int intValue = queueLimit.get();
    // The test is strictly greater: with a limit of 2, two tracked tasks pass and the third
    // throws.
    if (minValue > intValue) {
      Map map = runningCounts;
      AtomicInteger excLimit = exceptionEntriesLimit;
      String string = name;
      throw new OverflowException(intValue, map, excLimit.get(), string);
    }
  }

  public void runTracked(String className, PackFile future) {
    // When tracking is disabled, no counting runnable is scheduled on the delegate.
    if (!enabled.get()) return;
    delegate.execute(new BoundedRunnable(this, className, future));
  }

  @Override
  public void trackRunnable(Runnable task, PackFile future) {
    throw null;
  }

  @Override
  public void trackCallable(Callable task, PackFile future) {
    throw null;
  }
}
