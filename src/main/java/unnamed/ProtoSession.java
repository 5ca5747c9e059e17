package unnamed;

public final class ProtoSession extends AbstractSession {
    public ProtoSession(ConnectionProvider channel, CallOptions options) {
        super(channel, options);
    }

    @Override // unnamed.AbstractSession
    protected final Session create(ConnectionProvider channel, CallOptions options) {
        // Derived sessions are built as ProtoSession, so they keep this type.
        return new ProtoSession(channel, options);
    }
}
