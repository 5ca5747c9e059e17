// Stand-in for gRPC's MethodDescriptor: the one built by MethodDescriptorBuilder; all in fhk.
package unnamed;

public final class MethodDescriptor extends fhk {
  MethodDescriptor(MethodType type, String fullMethodName, Marshaller requestMarshaller,
      Marshaller responseMarshaller) {
    super(type, fullMethodName, requestMarshaller, responseMarshaller);
  }

  public static MethodDescriptorBuilder newBuilder() {
    return new MethodDescriptorBuilder();
  }

  public static String generateFullMethodName(String service, String method) {
    return fhk.generateFullMethodName(service, method);
  }
}
