// Stand-in for gRPC's ClientCalls (async unary call with a callback, and the future form).
package unnamed;

public final class ResponseMapper {
  private ResponseMapper() {}

  /** Starts a unary call; the listener hears of the start, then of the reply or the failure. */
  public static void startUnaryCall(
      fel.PendingCall call, Object request, ResultListener listener, boolean streamingResponse) {
    listener.onStarted();
    call.start(request, listener);
  }

  /** Starts a unary call; the future completes with the reply, or fails with the status. */
  public static ListenableFuture unaryCall(fel.PendingCall call, Object request) {
    return RpcCalls.unaryFuture(call, request);
  }
}
