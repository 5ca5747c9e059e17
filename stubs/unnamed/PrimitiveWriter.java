// Stand-in for protobuf's CodedOutputStream raw writes (R8-renamed): single bytes and byte runs.
package unnamed;

public final class PrimitiveWriter extends ProtoMessageWriter {
  public void writeByte(byte value) {
    out.write(value);
  }

  public void writeBytes(byte[] bytes) {
    out.write(bytes, 0, bytes.length);
  }
}
