// Stand-in for protobuf's ByteString as MiscUtils.createIvFromKey reads it: its bytes.
package unnamed;

public interface BinaryData {
  byte[] toByteArray();
}
