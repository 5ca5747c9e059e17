// Stand-in for Guava's BaseEncoding.base64() (R8-renamed): DEFAULT is the standard alphabet with
// padding; configured() is the form the app keeps.
package unnamed;

import java.util.Base64;

public final class ByteKeyHolder {
  public static final ByteKeyHolder DEFAULT = new ByteKeyHolder();

  private ByteKeyHolder() {}

  public ByteKeyHolder configured() {
    return this;
  }

  public String encode(byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }

  public byte[] decode(CharSequence chars) {
    return Base64.getDecoder().decode(chars.toString());
  }
}
