// Stand-in for Guava's RegularImmutableList: the list every builder here makes; EMPTY is ImmutableList.of().
package unnamed;

public final class ArrayWorkerList extends ImmutableList {
  public static final ArrayWorkerList EMPTY = new ArrayWorkerList(new Object[0]);

  ArrayWorkerList(Object[] elements) {
    super(elements);
  }
}
