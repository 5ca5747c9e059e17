// Stand-in for Guava's BaseEncoding under its R8 name: e = base64Url, g = omitPadding, j = encode.
package unnamed;

import java.util.Base64;

public final class dxf {
  public static final dxf e = new dxf(true);

  private final boolean padding;

  private dxf(boolean padding) {
    this.padding = padding;
  }

  public dxf g() {
    return new dxf(false);
  }

  public String j(byte[] bytes) {
    Base64.Encoder encoder = Base64.getUrlEncoder();
    return (padding ? encoder : encoder.withoutPadding()).encodeToString(bytes);
  }
}
