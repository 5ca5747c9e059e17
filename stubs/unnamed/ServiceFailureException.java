// Stand-in for gRPC's StatusException: the checked form of a call that ended with a non-OK status.
package unnamed;

public class ServiceFailureException extends Exception {
  public final RpcStatus status;

  public ServiceFailureException(RpcStatus status) {
    super(status.toString());
    this.status = status;
  }
}
