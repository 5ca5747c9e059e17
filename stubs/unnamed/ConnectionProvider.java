// Stand-in for gRPC's ManagedChannel: a channel to one target (a bound component or host:port).
package unnamed;

public class ConnectionProvider extends Call {
  private final String target;
  private volatile boolean shutdown;

  public ConnectionProvider(String target) {
    this.target = target;
  }

  @Override
  public String authority() {
    return target;
  }

  @Override
  public fel.PendingCall newCall(fhk method, CallOptions options) {
    if (shutdown) {
      throw new ServiceUnavailableException(
          new RpcStatus(ErrorCode.UNAVAILABLE, "Channel shutdown"));
    }
    return super.newCall(method, options);
  }

  public ConnectionProvider shutdown() {
    shutdown = true;
    return this;
  }
}
