// Stand-in for WorkManager's default executor thread factory: numbered threads, named apart for the task executor.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactoryImpl implements ThreadFactory {
  private final boolean taskExecutor;
  private final AtomicInteger count = new AtomicInteger(0);

  public ThreadFactoryImpl(boolean taskExecutor) {
    this.taskExecutor = taskExecutor;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, (taskExecutor ? "WM.task-" : "work-") + count.incrementAndGet());
  }
}
