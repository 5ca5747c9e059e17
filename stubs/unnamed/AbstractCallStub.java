// Stand-in for gRPC's AbstractAsyncStub: a stub that rebuilds itself through createCall.
package unnamed;

public abstract class AbstractCallStub extends CallStub {
  protected AbstractCallStub(ConnectionProvider channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  protected abstract CallStub createCall(ConnectionProvider channel, CallOptions callOptions);

  @Override
  protected final StubBase build(fel channel, CallOptions callOptions) {
    return createCall((ConnectionProvider) channel, callOptions);
  }
}
