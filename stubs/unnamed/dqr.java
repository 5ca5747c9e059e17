// Stand-in for Guava's RegularImmutableList under its R8 name: a = the shared empty list.
package unnamed;

public final class dqr extends ImmutableList {
  public static final ImmutableList a = new dqr(new Object[0]);

  dqr(Object[] elements) {
    super(elements);
  }
}
