// Stand-in for Guava's Splitter on one separator character, with trimResults / omitEmptyStrings.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
  private final char separator;
  private final boolean trim;
  private final boolean omitEmpty;

  private Splitter(char separator, boolean trim, boolean omitEmpty) {
    this.separator = separator;
    this.trim = trim;
    this.omitEmpty = omitEmpty;
  }

  public static Splitter on(char separator) {
    return new Splitter(separator, false, false);
  }

  public Splitter trimResults() {
    return new Splitter(separator, true, omitEmpty);
  }

  public Splitter omitEmptyStrings() {
    return new Splitter(separator, trim, true);
  }

  public List<String> splitToList(CharSequence input) {
    List<String> parts = new ArrayList<>();
    String text = input.toString();
    int start = 0;
    while (true) {
      int end = text.indexOf(separator, start);
      String part = text.substring(start, end == -1 ? text.length() : end);
      if (trim) {
        // Trims as String.trim does, unlike Guava's Unicode-whitespace trimResults.
        part = part.trim();
      }
      if (!omitEmpty || !part.isEmpty()) {
        parts.add(part);
      }
      if (end == -1) {
        break;
      }
      start = end + 1;
    }
    return Collections.unmodifiableList(parts);
  }
}
