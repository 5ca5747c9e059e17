/*
 * Decorates a TaskExecutor so every task it accepts is reported to a BoundedExecutorTracker.
 * Submit, schedule and invokeAll calls hand the task to the delegate first, then pass the task
 * with its returned future to trackRunnable or trackCallable, so counting is tied to a future that
 * already exists. invokeAny has no per-task futures, so it acquires each task up front and
 * releases the acquired ones after the delegate returns. Lifecycle calls such as shutdown and
 * awaitTermination go straight to the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.Pair;

public final class TrackingExecutorService implements AutoCloseable, TaskExecutor {

  private final TaskExecutor delegate;
  /**
   * Receives every accepted task; BoundedExecutorFactory implements it by task class name.
   */
  private final BoundedExecutorTracker tracker;

  public TrackingExecutorService(
      TaskExecutor delegate,
      BoundedExecutorTracker tracker) {
    delegate.getClass();
    this.delegate = delegate;
    this.tracker = tracker;
  }

  @Override
  public PackFile submit(Runnable task) {
    task.getClass();
    // The delegate takes the task first. Tracking is added only after a future is returned, and a
    // null future throws before any tracking happens.
    PackFile future = delegate.submit(task);
    future.getClass();
    tracker.trackRunnable(task, future);
    return future;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    unit.getClass();
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public PackFile submit(Callable task) {
    task.getClass();
    PackFile future = delegate.submit(task);
    future.getClass();
    tracker.trackCallable(task, future);
    return future;
  }

  @Override
  public ScheduledPackFile schedule(Runnable task, long delay, TimeUnit unit) {
    task.getClass();
    unit.getClass();
    ScheduledPackFile future = delegate.schedule(task, delay, unit);
    // With the BoundedExecutorFactory tracker, the task is counted from shortly after scheduling
    // until the scheduled future completes, including the delay.
    tracker.trackRunnable(task, future);
    return future;
  }

  @Override
  public void close() {
    HashUtils.closeExecutor(this);
  }

  @Override
  public ScheduledPackFile schedule(Callable task, long delay, TimeUnit unit) {
    task.getClass();
    unit.getClass();
    ScheduledPackFile future = delegate.schedule(task, delay, unit);
    tracker.trackCallable(task, future);
    return future;
  }

  @Override
  public void execute(Runnable runnable) {
    runnable.getClass();
    // Goes through submit, so plain execute calls are tracked as Runnables and the returned future
    // is dropped.
    submit(runnable);
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public ScheduledPackFile scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    command.getClass();
    unit.getClass();
    ScheduledPackFile future =
        delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    tracker.trackRunnable(command, future);
    return future;
  }

  @Override
  public ScheduledPackFile scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    command.getClass();
    unit.getClass();
    ScheduledPackFile future =
        delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    tracker.trackRunnable(command, future);
    return future;
  }

  @Override
  public List invokeAll(Collection tasks) throws InterruptedException {
    tasks.getClass();
    List futures = delegate.invokeAll(tasks);
    if (!(futures instanceof List)) {
      futures = null;
    }
    if (futures == null) {
      throw new IllegalStateException("Expected to have a List<ListenableFuture<T>>");
    }
    // KotlinUtils.zip pairs tasks with futures by position. Each future must be a PackFile, and
    // each pair is tracked as a Callable.
    for (Pair pair : (List<Pair>) KotlinUtils.zip(tasks, futures)) {
      Callable task = (Callable) pair.getFirst();
      PackFile future = (PackFile) pair.getSecond();
      this.tracker.trackCallable(task, future);
    }
    return futures;
  }

  @Override
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    tasks.getClass();
    // acquired holds one Boolean per task, in iteration order. For example, results true, false,
    // true mean only the first and third tasks are released.
    Collection acquired = new ArrayList<>(KotlinUtils.collectionSizeOrDefault(tasks));
    for (Callable task : (Collection<Callable>) tasks) {
      acquired.add(tracker.tryAcquire(task));
    }
    // The release loop runs in a finally block, so the acquired tasks are released even if
    // invokeAny throws.
    try {
      return delegate.invokeAny(tasks);
    } finally {
      for (Pair pair : (List<Pair>) KotlinUtils.zip(tasks, acquired)) {
        Callable task = (Callable) pair.getFirst();
        if ((Boolean) pair.getSecond()) {
          tracker.release(task);
        }
      }
    }
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public List shutdownNow() {
    List<Runnable> pending = delegate.shutdownNow();
    pending.getClass();
    return pending;
  }

  @Override
  public Future submit(Runnable task, Object result) {
    task.getClass();
    Future future = delegate.submit(task, result);
    future.getClass();
    // The cast requires the delegate to return a PackFile here, even though the signature says
    // Future; any other type throws ClassCastException.
    tracker.trackRunnable(task, (PackFile) future);
    return future;
  }

  @Override
  public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
    tasks.getClass();
    unit.getClass();
    List futures = delegate.invokeAll(tasks, timeout, unit);
    if (!(futures instanceof List)) {
      futures = null;
    }
    if (futures == null) {
      throw new IllegalStateException("Expected to have a List<ListenableFuture<T>>");
    }
    // Every returned future is paired, so tasks that did not finish within the timeout are tracked
    // as well.
    for (Pair pair : (List<Pair>) KotlinUtils.zip(tasks, futures)) {
      Callable task = (Callable) pair.getFirst();
      PackFile future = (PackFile) pair.getSecond();
      this.tracker.trackCallable(task, future);
    }
    return futures;
  }

  @Override
  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    tasks.getClass();
    unit.getClass();
    Collection acquired = new ArrayList<>(KotlinUtils.collectionSizeOrDefault(tasks));
    for (Callable task : (Collection<Callable>) tasks) {
      acquired.add(tracker.tryAcquire(task));
    }
    // As in the untimed variant, the releases below also run when this call throws.
    try {
      return delegate.invokeAny(tasks, timeout, unit);
    } finally {
      for (Pair pair : (List<Pair>) KotlinUtils.zip(tasks, acquired)) {
        Callable task = (Callable) pair.getFirst();
        if ((Boolean) pair.getSecond()) {
          tracker.release(task);
        }
      }
    }
  }
}
