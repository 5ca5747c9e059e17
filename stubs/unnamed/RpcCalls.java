// Stand-in for gRPC's ClientCalls under a second name: futureUnaryCall.
package unnamed;

public final class RpcCalls {
  private RpcCalls() {}

  public static ListenableFuture unaryFuture(fel.PendingCall call, Object request) {
    // Cancelling this future leaves the call running; gRPC's cancels the call.
    SettableFuture future = SettableFuture.create();
    call.start(
        request,
        new ResultListener() {
          @Override
          public void onStarted() {}

          @Override
          public void onFailure(Throwable error) {
            future.setException(error);
          }

          @Override
          public void onSuccess(Object response) {
            future.set(response);
          }
        });
    return future;
  }
}
