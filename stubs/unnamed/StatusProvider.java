// Stand-in for gRPC-binder's SecurityPolicy: whether a calling uid may use the channel, as a
// ConnectionState (statusFor = checkAuthorization).
package unnamed;

public abstract class StatusProvider {
    public abstract ConnectionState statusFor(int uid);
}
