// Stand-in for gRPC's AbstractFutureStub: a stub whose unary calls return futures.
package unnamed;

public class ChannelFactoryImpl extends StubBase {
  public ChannelFactoryImpl(fel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected StubBase build(fel channel, CallOptions callOptions) {
    return new ChannelFactoryImpl(channel, callOptions);
  }
}
