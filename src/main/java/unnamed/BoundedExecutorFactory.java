/*
 * Builds the BoundedExecutor from the current BoundedExecutorsConfig and keeps it updated through
 * a BoundedConfigChangeListener. Every tracker call is keyed by the runtime class name of the
 * task. Because the key is the class, all tasks of one class share a counter: submitting the same
 * Callable class twice counts 2 under one name.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BoundedExecutorFactory implements BoundedExecutorTracker {

  public final BoundedExecutor executor;

  public BoundedExecutorFactory(
      Executor delegate,
      ServiceModule config,
      String name) {
    delegate.getClass();
    config.getClass();
    this.executor = new BoundedExecutor(
        ((BoundedExecutorsConfig) config.get()).queueLimit,
        ((BoundedExecutorsConfig) config.get()).exceptionEntriesLimit,
        ((BoundedExecutorsConfig) config.get()).enabled,
        delegate,
        name);
    // Registered after executor is assigned, because the listener reads owner.executor on every
    // change.
    config.addListener(new BoundedConfigChangeListener(this));
  }

  @Override
  public boolean tryAcquire(Callable callable) {
    callable.getClass();
    Class thisClass = callable.getClass();
    String string = thisClass.getName();
    string.getClass();
    return executor.tryAcquire(string);
  }

  @Override
  public void release(Callable callable) {
    callable.getClass();
    Class thisClass = callable.getClass();
    String string = thisClass.getName();
    string.getClass();
    executor.release(string);
  }

  @Override
  public void trackRunnable(Runnable task, PackFile future) {
    String string = task.getClass().getName();
    string.getClass();
    executor.runTracked(string, future);
  }

  @Override
  public void trackCallable(Callable task, PackFile future) {
    task.getClass();
    future.getClass();
    Class thisClass = task.getClass();
    String string = thisClass.getName();
    string.getClass();
    executor.runTracked(string, future);
  }
}
