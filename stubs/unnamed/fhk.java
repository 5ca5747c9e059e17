// Stand-in for gRPC's MethodDescriptor (R8 name fhk): a method's full name, kind and the
// marshallers of its request and response.
package unnamed;

public class fhk {
  /** Turns a message into bytes and back. */
  public interface Marshaller {
    /**
     * These are bytes here, whereas gRPC's Marshaller streams to and parses from an InputStream.
     */
    byte[] stream(Object message);

    Object parse(byte[] bytes);
  }

  public final MethodType type;
  public final String fullMethodName;
  public final Marshaller requestMarshaller;
  public final Marshaller responseMarshaller;

  protected fhk(MethodType type, String fullMethodName, Marshaller requestMarshaller,
      Marshaller responseMarshaller) {
    this.type = type;
    this.fullMethodName = fullMethodName;
    this.requestMarshaller = requestMarshaller;
    this.responseMarshaller = responseMarshaller;
  }

  /** "service/method". */
  public static String generateFullMethodName(String service, String method) {
    return service + "/" + method;
  }
}
