// Stand-in for Guava's SingletonImmutableSet under its R8 name: an ImmutableSet of one element.
package unnamed;

public final class dra extends SetCollector {
  public dra(Object element) {
    super(new Object[] {checkElement(element)});
  }

  private static Object checkElement(Object element) {
    if (element == null) {
      throw new NullPointerException();
    }
    return element;
  }
}
