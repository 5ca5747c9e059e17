// Stand-in for gRPC's StatusRuntimeException: a call that ended with a non-OK status.
package unnamed;

public class ServiceUnavailableException extends RuntimeException {
  public final RpcStatus status;

  public ServiceUnavailableException(RpcStatus status) {
    super(status.toString());
    this.status = status;
  }
}
