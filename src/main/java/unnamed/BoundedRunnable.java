/*
 * Counting step that runs on the bounded executor's delegate. It acquires a slot for the task's
 * class name and, only if that succeeded, releases the slot from a listener on the task's future,
 * so each release pairs with one acquire. An overflow from tryAcquire is thrown on the delegate's
 * thread.
 */
package unnamed;

public final class BoundedRunnable implements Runnable {

  public final BoundedExecutor executor;
  public final String className;
  public final PackFile future;

  public BoundedRunnable(
      BoundedExecutor executor,
      String className,
      PackFile future) {
    this.executor = executor;
    this.className = className;
    this.future = future;
  }

  @Override
  public void run() {
    BoundedExecutor boundedExecutor = executor;
    String execClassName = className;
    if (!boundedExecutor.tryAcquire(execClassName)) {
      return;
    }
    future.addListener(
        new Runnable() {
          @Override
          public void run() {
            boundedExecutor.release(execClassName);
          }
        },
        boundedExecutor.delegate);
  }
}
