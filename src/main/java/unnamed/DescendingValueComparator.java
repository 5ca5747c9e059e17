/*
 * Orders map entries by Integer value, largest first: values 7 and 3 put 7 ahead.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class DescendingValueComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
    return MapCapacity.compare(
        (Integer) ((Map.Entry) o2).getValue(),
        (Integer) ((Map.Entry) o1).getValue());
  }
}
