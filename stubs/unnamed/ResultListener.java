// Stand-in for the unary-call callback of the gRPC client (a FutureCallback with a start hook).
package unnamed;

public interface ResultListener {
  void onStarted();

  void onFailure(Throwable error);

  void onSuccess(Object response);
}
