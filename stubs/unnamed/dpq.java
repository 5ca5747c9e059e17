// Stand-in for Guava's ImmutableList under its R8 name (j = builderWithExpectedSize).
package unnamed;

public class dpq extends ImmutableList {
  dpq(Object[] elements) {
    super(elements);
  }

  public static dpo j(int expectedSize) {
    return new dpo(expectedSize);
  }
}
