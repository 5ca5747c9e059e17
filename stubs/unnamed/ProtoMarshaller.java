// Stand-in for gRPC's protobuf-lite marshaller: messages go to bytes and back through the
// protobuf runtime stand-in (ezo), parsed against the message's default instance.
package unnamed;

import java.io.IOException;

public final class ProtoMarshaller implements fhk.Marshaller {
  private final ezo defaultInstance;

  public ProtoMarshaller(Object defaultInstance) {
    this.defaultInstance = (ezo) defaultInstance;
  }

  public ezo getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public byte[] stream(Object message) {
    return ((ezo) message).toByteArray();
  }

  @Override
  public Object parse(byte[] bytes) {
    try {
      return ezo.parseFrom(defaultInstance, bytes);
    } catch (IOException e) {
      throw new ServiceUnavailableException(
          new RpcStatus(ErrorCode.INTERNAL, "Invalid protobuf byte sequence: " + e));
    }
  }
}
