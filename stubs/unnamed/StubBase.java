// Stand-in for gRPC's AbstractStub: a channel with the options its calls use.
package unnamed;

import java.util.concurrent.Executor;

public abstract class StubBase {
  public final fel channel;
  /** The same channel, under the type the training client reads it as. */
  public final Call call;
  public final CallOptions callOptions;

  protected StubBase(fel channel, CallOptions callOptions) {
    this.channel = channel;
    this.call = channel instanceof Call ? (Call) channel : null;
    this.callOptions = callOptions;
  }

  /** A stub of the same kind with other options. */
  protected abstract StubBase build(fel channel, CallOptions callOptions);

  public final StubBase withExecutor(Executor executor) {
    return build(channel, callOptions.withExecutor(executor));
  }

  public static StubBase newStub(CallStubFactory factory, fel channel) {
    return factory.createCall((ConnectionProvider) channel, CallOptions.DEFAULT);
  }
}
