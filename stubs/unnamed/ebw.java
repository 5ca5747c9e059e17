// Stand-in for protobuf's ByteString factory under its R8 name ebw: f(bytes) copies the bytes.
package unnamed;

public final class ebw {
  private ebw() {
  }

  public static ByteString f(byte[] bytes) {
    return ByteString.copyFrom(bytes);
  }
}
