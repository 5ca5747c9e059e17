// Stand-in for Guava's ListeningExecutorService (see eat); submit(...) gives a ListenableFuture (PackFile).
package unnamed;

import java.util.concurrent.Callable;

public interface ListenableExecutor extends eat {
  @Override
  <T> PackFile submit(Callable<T> task);

  @Override
  PackFile submit(Runnable task);
}
