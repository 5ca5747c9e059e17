// Stand-in for gRPC's MethodDescriptor under a second name (static helpers only).
package unnamed;

public final class RpcMethod {
  private RpcMethod() {}

  public static MethodDescriptorBuilder newBuilder() {
    return MethodDescriptor.newBuilder();
  }

  public static String generateFullMethodName(String service, String method) {
    return fhk.generateFullMethodName(service, method);
  }
}
