// Stand-in for Guava's Futures / MoreExecutors (plus Maps.equal-style, LongMath and
// ImmutableMap entry checks), under the names the files call.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ListenableFutures {
  private ListenableFutures() {}

  /** Tink's KeyTemplates.get under the name the cached-feature cipher calls it by. */
  public static KeyTemplate keyTemplateOf(String name) {
    // Any name gives a template in this stub; Tink's KeyTemplates.get throws for an unknown name.
    return new KeyTemplate(name);
  }

  public static ChainedFuture immediateFuture(Object value) {
    ChainedFuture future = new ChainedFuture();
    future.complete(value);
    return future;
  }

  public static ChainedFuture immediate(Object value) {
    return immediateFuture(value);
  }

  public static ChainedFuture immediateFailure(Throwable error) {
    ChainedFuture future = new ChainedFuture();
    future.completeExceptionally(error);
    return future;
  }

  public static ChainedFuture failedFuture(Throwable error) {
    return immediateFailure(error);
  }

  public static ChainedFuture failed(Throwable error) {
    return immediateFailure(error);
  }

  public static ChainedFuture chain(ListenableFuture future) {
    return ChainableFuture.from(future);
  }

  /** A future with the outcome of the input that cancelling does not pass on to the input. */
  public static ChainedFuture nonCancellable(ListenableFuture future) {
    ChainedFuture result = new ChainedFuture();
    future.addListener(() -> result.setFrom(future), (Executor) Runnable::run);
    return result;
  }

  /** The value of a future that is already done; throws if it is not. */
  public static Object getDone(Future future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** A future of the list of the inputs' values, failing when any input fails. */
  public static ChainedFuture allAsList(Iterable futures) {
    List inputs = new ArrayList();
    for (Object future : futures) {
      inputs.add(future);
    }
    ChainedFuture result = new ChainedFuture();
    if (inputs.isEmpty()) {
      result.complete(new ArrayList());
      return result;
    }
    java.util.concurrent.atomic.AtomicInteger left =
        new java.util.concurrent.atomic.AtomicInteger(inputs.size());
    for (Object input : inputs) {
      ListenableFuture future = (ListenableFuture) input;
      future.addListener(() -> {
        try {
          future.get();
          if (left.decrementAndGet() == 0) {
            List values = new ArrayList();
            for (Object done : inputs) {
              values.add(((Future) done).get());
            }
            result.complete(values);
          }
        } catch (ExecutionException e) {
          result.completeExceptionally(e.getCause());
        } catch (Throwable e) {
          // A cancelled input fails the result here; Guava's allAsList cancels the result instead,
          // and cancelling the result cancels the inputs there, not here.
          result.completeExceptionally(e);
        }
      }, (Executor) Runnable::run);
    }
    return result;
  }

  /** Wraps an executor so that submit(...) gives ListenableFutures. */
  public static ListenableExecutor decorate(ExecutorService delegate) {
    if (delegate instanceof ListenableExecutor) {
      return (ListenableExecutor) delegate;
    }
    // A ScheduledExecutorService still gets the plain wrapper here; Guava's listeningDecorator
    // gives it a scheduling one.
    return new Decorated(delegate);
  }

  public static ListenableExecutor wrap(ExecutorService delegate) {
    return decorate(delegate);
  }

  public static boolean mapsEqual(Map first, Map second) {
    return Objects.equals(first, second);
  }

  public static boolean equalMaps(Map first, Map second) {
    return mapsEqual(first, second);
  }

  public static long multiplyLong(long a, long b) {
    return Math.multiplyExact(a, b);
  }

  /** Rejects a null key or value of a map entry. */
  public static void checkEntryNotNull(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** Wraps a scheduled executor so that submit and schedule give ListenableFutures. */
  public static TaskExecutor decorateScheduled(ScheduledExecutorService delegate) {
    if (delegate instanceof TaskExecutor) {
      return (TaskExecutor) delegate;
    }
    return new DecoratedScheduled(delegate);
  }

  public static TaskExecutor wrapScheduled(ScheduledExecutorService delegate) {
    return decorateScheduled(delegate);
  }

  private static class Decorated extends AbstractExecutorService
      implements ListenableExecutor {
    private final ExecutorService delegate;

    Decorated(ExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    protected <T> java.util.concurrent.RunnableFuture<T> newTaskFor(Callable<T> callable) {
      return new ListenableFutureTask(callable);
    }

    @Override
    protected <T> java.util.concurrent.RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
      return new ListenableFutureTask(java.util.concurrent.Executors.callable(runnable, value));
    }

    @Override
    public <T> PackFile submit(Callable<T> task) {
      return (PackFile) super.submit(task);
    }

    @Override
    public PackFile submit(Runnable task) {
      return (PackFile) super.submit(task);
    }

    @Override
    public void execute(Runnable command) {
      delegate.execute(command);
    }

    @Override
    public void shutdown() {
      delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
      return delegate.shutdownNow();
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
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate.awaitTermination(timeout, unit);
    }
  }

  private static final class DecoratedScheduled extends Decorated implements TaskExecutor {
    private final ScheduledExecutorService scheduler;

    DecoratedScheduled(ScheduledExecutorService scheduler) {
      super(scheduler);
      this.scheduler = scheduler;
    }

    @Override
    public ScheduledPackFile schedule(Runnable task, long delay, TimeUnit unit) {
      return schedule(java.util.concurrent.Executors.callable(task, null), delay, unit);
    }

    @Override
    public <V> ScheduledPackFile schedule(Callable<V> task, long delay, TimeUnit unit) {
      ScheduledTask result = new ScheduledTask();
      result.scheduled = scheduler.schedule(() -> {
        try {
          result.complete(task.call());
        } catch (Throwable e) {
          result.completeExceptionally(e);
        }
      }, delay, unit);
      return result;
    }

    @Override
    public ScheduledPackFile scheduleAtFixedRate(
        Runnable task, long initialDelay, long period, TimeUnit unit) {
      ScheduledTask result = new ScheduledTask();
      result.scheduled = scheduler.scheduleAtFixedRate(
          guard(task, result), initialDelay, period, unit);
      return result;
    }

    @Override
    public ScheduledPackFile scheduleWithFixedDelay(
        Runnable task, long initialDelay, long delay, TimeUnit unit) {
      ScheduledTask result = new ScheduledTask();
      result.scheduled = scheduler.scheduleWithFixedDelay(
          guard(task, result), initialDelay, delay, unit);
      return result;
    }

    /** A repeated task that ends the future (and the repetition) when it throws. */
    private static Runnable guard(Runnable task, ScheduledTask result) {
      return () -> {
        try {
          task.run();
        } catch (Throwable e) {
          result.completeExceptionally(e);
          throw e;
        }
      };
    }
  }

  /** The future of a scheduled task, with the delay of the underlying schedule. */
  static final class ScheduledTask extends ChainedFuture implements ScheduledPackFile {
    volatile java.util.concurrent.ScheduledFuture scheduled;

    @Override
    public long getDelay(TimeUnit unit) {
      return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Object other) {
      return scheduled.compareTo(other);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      java.util.concurrent.ScheduledFuture current = scheduled;
      if (current != null) {
        current.cancel(mayInterruptIfRunning);
      }
      return super.cancel(mayInterruptIfRunning);
    }
  }

  /** A FutureTask that also runs listeners when done. */
  static final class ListenableFutureTask extends java.util.concurrent.FutureTask
      implements PackFile {
    private final ChainedFuture done = new ChainedFuture();

    ListenableFutureTask(Callable callable) {
      super(callable);
    }

    @Override
    protected void done() {
      done.complete(null);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      done.addListener(listener, executor);
    }
  }
}
