// Stand-in for Dagger/javax.inject's Provider (R8 name fea): one call, answered as a(), get() and create().
package unnamed;

/**
 * The same provider call appears under three names. Each one defaults to the next, so an
 * implementation overrides whichever one it likes and the other two follow it.
 */
public interface fea {
  /**
   * Overriding none of the three recurses without end, whereas the real Provider's get() is
   * abstract.
   */
  default Object a() {
    return get();
  }

  default Object get() {
    return create();
  }

  default Object create() {
    return a();
  }
}
