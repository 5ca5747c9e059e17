// Stand-in for Guava's ListeningScheduledExecutorService.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface TaskExecutor extends ListenableExecutor, ScheduledExecutorService {
  @Override
  ScheduledPackFile schedule(Runnable task, long delay, TimeUnit unit);

  @Override
  ScheduledPackFile schedule(Callable task, long delay, TimeUnit unit);
}
