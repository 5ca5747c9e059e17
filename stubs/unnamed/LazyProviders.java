// Stand-in for Dagger's DoubleCheck.lazy: a Lazy that asks its provider once, under a lock.
package unnamed;

public final class LazyProviders {
  private LazyProviders() {}

  public static Lazy lazy(fea provider) {
    return DoubleCheck.provider(provider);
  }
}
