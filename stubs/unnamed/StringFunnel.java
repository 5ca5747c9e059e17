// Stand-in for Guava's Funnels.stringFunnel(charset): how a bloom filter turns strings into bytes.
package unnamed;

import java.nio.charset.Charset;

public final class StringFunnel {
  public final Charset charset;

  public StringFunnel(Charset charset) {
    this.charset = charset;
  }

  public byte[] bytes(CharSequence value) {
    return value.toString().getBytes(charset);
  }
}
