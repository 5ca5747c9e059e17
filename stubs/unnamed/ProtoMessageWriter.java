// Stand-in for protobuf's CodedOutputStream over a ByteString.Output (R8-renamed): varint ints and
// lengths, and the bytes written as a ByteString.
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class ProtoMessageWriter {
  final ByteArrayOutputStream out = new ByteArrayOutputStream();

  /** An int32 without a tag: a varint, ten bytes when negative. */
  public final void writeInt(int value) {
    if (value >= 0) {
      writeLength(value);
    } else {
      writeVarint(value);
    }
  }

  /** A uint32 without a tag, as the length before a run of bytes. */
  public final void writeLength(int value) {
    writeVarint(value & 0xFFFFFFFFL);
  }

  private void writeVarint(long value) {
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  public final ByteString build() {
    return ByteString.copyFrom(out.toByteArray());
  }
}
