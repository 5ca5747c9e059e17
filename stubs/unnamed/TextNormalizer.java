// Stand-in for Guava's CharMatcher.whitespace().removeFrom (R8-renamed): the text without its
// whitespace, as base64 decoding wants it.
package unnamed;

public final class TextNormalizer {
  private TextNormalizer() {}

  public static String normalize(String text) {
    // Strips ASCII whitespace only; Guava also strips Unicode spaces such as U+00A0.
    return text.replaceAll("\\s", "");
  }
}
