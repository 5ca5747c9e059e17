// Stand-in for protobuf-lite's ExtensionRegistryLite holder (R8 name) that a gRPC method's
// request marshaller reads: the empty registry.
package unnamed;

public final class RequestMarshaller {
  public static final ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();

  private RequestMarshaller() {}
}
