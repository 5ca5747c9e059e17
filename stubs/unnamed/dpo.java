// Stand-in for Guava's ImmutableSet.Builder under its R8 name (g = addAll, h = add, f = build the
// set); build() gives the elements as an ImmutableList, as the list builders named after it use it.
package unnamed;

import java.util.ArrayList;

public class dpo {
  private final ArrayList elements;

  public dpo(int expectedSize) {
    elements = new ArrayList(expectedSize);
  }

  public dpo add(Object element) {
    if (element == null) {
      throw new NullPointerException();
    }
    elements.add(element);
    return this;
  }

  public dpo addAll(Iterable elements) {
    for (Object element : elements) {
      add(element);
    }
    return this;
  }

  public ArrayWorkerList build() {
    // Duplicates are kept, unlike Guava's set builder.
    return elements.isEmpty() ? ArrayWorkerList.EMPTY : new ArrayWorkerList(elements.toArray());
  }

  /** addAll: WorkerCreator hands it whole module sets (and a one-element set). */
  public dpo g(Object elements) {
    return addAll((Iterable) elements);
  }

  public dpo h(Object element) {
    return add(element);
  }

  public dpq f() {
    return new dpq(elements);
  }
}
