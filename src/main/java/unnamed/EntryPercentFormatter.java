/*
 * Formats a name-to-count entry as its share of total, rounded down to tens: 37 of 100 gives "[
 * name = 30% ]".
 */
package unnamed;

import java.util.Map;

public final class EntryPercentFormatter implements EventFilter {

  public final int total;

  public EntryPercentFormatter(int total) {
    this.total = total;
  }

  @Override
  public String apply(Object o) {
    Map.Entry entry = (Map.Entry) o;
    entry.getClass();
    return "[ " + (String) entry.getKey() + " = " +
    (int) ((double)
    ((Number) entry.getValue()).intValue() /
    total
    * 10.0) + "0% ]";
  }
}
