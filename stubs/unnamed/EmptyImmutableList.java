// Stand-in for Guava's ImmutableList.of() constant (the empty list), under two field names.
package unnamed;

public final class EmptyImmutableList {
  public static final ImmutableList INSTANCE = ArrayWorkerList.EMPTY;
  public static final ImmutableList EMPTY = ArrayWorkerList.EMPTY;

  private EmptyImmutableList() {}
}
