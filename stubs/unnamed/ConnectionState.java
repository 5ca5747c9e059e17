// Stand-in for gRPC's Status as a SecurityPolicy answers it: DEFAULT is OK (the caller is allowed).
package unnamed;

public final class ConnectionState {
    public static final ConnectionState DEFAULT = new ConnectionState(true);
    public final boolean ok;

    public ConnectionState(boolean ok) {
        this.ok = ok;
    }
}
