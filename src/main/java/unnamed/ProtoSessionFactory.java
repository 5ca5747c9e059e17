package unnamed;

final class ProtoSessionFactory implements SessionFactory {
    public ProtoSessionFactory() {
    }

    @Override // unnamed.SessionFactory
    public final Session create(ConnectionProvider channel, CallOptions options) {
        // Each call builds a new session on the given channel and options.
        return new ProtoSession(channel, options);
    }
}
