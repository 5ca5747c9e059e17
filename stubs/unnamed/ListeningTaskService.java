// Stand-in for Guava's ListeningScheduledExecutorService: schedule(...) gives ListenableScheduledFutures.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface ListeningTaskService extends ListenableExecutor, ScheduledExecutorService {
  @Override
  ScheduledPackFile schedule(Runnable task, long delay, TimeUnit unit);

  @Override
  <V> ScheduledPackFile schedule(Callable<V> task, long delay, TimeUnit unit);

  @Override
  ScheduledPackFile scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit);

  @Override
  ScheduledPackFile scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit);
}
