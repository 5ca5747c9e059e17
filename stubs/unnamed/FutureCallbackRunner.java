// Stand-in for Guava's callAsync listener: once the source is done, completes the result with the
// callable's value (or the source's or the callable's failure).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureCallbackRunner implements Runnable {
  private final SettableResult result;
  private final Callable callable;
  private final PackFile source;

  public FutureCallbackRunner(SettableResult result, Callable callable, PackFile source, Executor executor) {
    this.result = result;
    this.callable = callable;
    this.source = source;
  }

  @Override
  public void run() {
    try {
      source.get();
      result.set(callable.call());
    } catch (ExecutionException e) {
      result.setException(e.getCause());
    } catch (Throwable e) {
      result.setException(e);
    }
  }
}
