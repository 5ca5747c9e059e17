// Stand-in for the text library's code-point helpers: a CharSequence's code points, and one code point as a String.
package unnamed;

import java.util.stream.IntStream;

public final class CodePointUtils {
  private CodePointUtils() {}

  public static IntStream codePoints(CharSequence text) {
    return text.codePoints();
  }

  public static String fromCodePoint(int codePoint) {
    return new String(Character.toChars(codePoint));
  }
}
