// Stand-in for gRPC's CallOptions: here only the executor that completes a call.
package unnamed;

import java.util.concurrent.Executor;

public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions(null);

  public final Executor executor;

  private CallOptions(Executor executor) {
    this.executor = executor;
  }

  public CallOptions withExecutor(Executor executor) {
    return new CallOptions(executor);
  }

  /** withOption (R8 name e): nothing here reads an option back, so the options stay as they are. */
  public CallOptions e(Object key, Object value) {
    return this;
  }
}
