// Stand-in for Guava's ImmutableList.copyOf under the name the foreground task service uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListSnapshot {
  private ListSnapshot() {}

  public static List copyOf(Collection elements) {
    // Keeps null elements, unlike ImmutableList.copyOf, which throws on them.
    return Collections.unmodifiableList(new ArrayList(elements));
  }
}
