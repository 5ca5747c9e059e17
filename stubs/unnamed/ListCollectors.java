// Stand-in for Guava's ImmutableList collector under the name the pack cleanup uses.
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class ListCollectors {
  public static final Collector TO_LIST = Collectors.toUnmodifiableList();

  private ListCollectors() {}
}
