// Stand-in for Guava's Joiner.on(char): joins the string forms of elements with a separator.
package unnamed;

import java.util.Iterator;

public final class ListJoiner {
  private final String separator;

  private ListJoiner(String separator) {
    this.separator = separator;
  }

  public static ListJoiner withSeparator(char separator) {
    return new ListJoiner(String.valueOf(separator));
  }

  public String join(Iterable parts) {
    StringBuilder sb = new StringBuilder();
    Iterator iterator = parts.iterator();
    while (iterator.hasNext()) {
      // Null appends "null"; Guava's Joiner throws.
      sb.append(iterator.next());
      if (iterator.hasNext()) {
        sb.append(separator);
      }
    }
    return sb.toString();
  }
}
