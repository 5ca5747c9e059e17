// Stand-in for gRPC's generated service stub type; all in StubBase.
package unnamed;

public abstract class CallStub extends StubBase {
  protected CallStub(fel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
