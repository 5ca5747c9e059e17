/*
 * Factory that KeyNormalizer.create hands to ProtoSession.newStub; it builds each ProtoSession
 * from a channel and call options.
 */
package unnamed;

final class ProtoSessionFactory implements CallStubFactory {
    public ProtoSessionFactory() {
    }

    @Override // unnamed.CallStubFactory
    public final CallStub createCall(ConnectionProvider channel, CallOptions options) {
        return new ProtoSession(channel, options);
    }
}
