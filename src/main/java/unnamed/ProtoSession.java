/*
 * Call stub on a connection provider; createCall lets the base class produce copies with new call
 * options.
 */
package unnamed;

public final class ProtoSession extends AbstractCallStub {
    public ProtoSession(ConnectionProvider channel, CallOptions options) {
        super(channel, options);
    }

    @Override // unnamed.AbstractCallStub
    protected final CallStub createCall(ConnectionProvider channel, CallOptions options) {
        return new ProtoSession(channel, options);
    }
}
