// Stand-in for the pack manager library's list formatter: "[a, b]" from each item's description.
package unnamed;

import java.util.List;

public final class ListFormatter {
  private ListFormatter() {}

  public static String join(List items, Describer describer) {
    StringBuilder sb = new StringBuilder("[");
    for (Object item : items) {
      if (sb.length() > 1) {
        sb.append(", ");
      }
      sb.append(describer.describe(item));
    }
    return sb.append(']').toString();
  }
}
