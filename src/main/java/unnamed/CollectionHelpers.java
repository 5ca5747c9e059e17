package unnamed;

import java.util.Collection;

/** Matches changed flag names against a flag prefix. */
public final class CollectionHelpers {
  private CollectionHelpers() {}

  /** Whether any name in the collection starts with the prefix, e.g. "Superpacks__x" for "Superpacks". */
  public static boolean contains(Collection names, String prefix) {
    for (Object name : names) {
      // Elements that are not strings are skipped. The match is case-sensitive and needs no
      // separator: "SuperpacksX" also matches "Superpacks". An empty collection gives false.
      if (name instanceof String && ((String) name).startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }
}
