// Stand-in for Guava's ImmutableList (see WorkerList for the body; dqr is its empty form).
package unnamed;

public class ImmutableList extends WorkerList {
  /** The builders' starting capacity. */
  public static final int DEFAULT_CAPACITY = 4;

  ImmutableList(Object[] elements) {
    super(elements);
  }
}
