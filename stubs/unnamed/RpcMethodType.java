// Stand-in for gRPC's MethodDescriptor.MethodType under a second name: its constants are MethodType's.
package unnamed;

public final class RpcMethodType {
  public static final MethodType UNARY = MethodType.UNARY;

  private RpcMethodType() {}
}
