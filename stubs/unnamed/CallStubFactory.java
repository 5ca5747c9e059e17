// Stand-in for gRPC's AbstractStub.StubFactory.
package unnamed;

public interface CallStubFactory {
  CallStub createCall(ConnectionProvider channel, CallOptions callOptions);
}
