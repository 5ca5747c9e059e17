package unnamed;

import java.util.Collection;

/** Kotlin's CollectionsKt.addAll(Iterable): every element of from, added to to. */
public final class CollectionsHelper {
  private CollectionsHelper() {}

  public static boolean addAll(Iterable from, Collection to) {
    boolean changed = false;
    for (Object element : from) {
      // The result is true if any add changed the collection. Duplicates added to a Set count as
      // no change.
      changed |= to.add(element);
    }
    return changed;
  }
}
