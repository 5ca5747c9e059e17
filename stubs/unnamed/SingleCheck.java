// Stand-in for Dagger's SingleCheck: caches the delegate's value without locking.
package unnamed;

public class SingleCheck implements Provider {
  private static final Object UNSET = new Object();

  private volatile fea delegate;
  private volatile Object instance = UNSET;

  SingleCheck(fea delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNSET) {
      fea source = delegate;
      if (source == null) {
        // Another thread finished in between; its value is set.
        return instance;
      }
      result = source.get();
      instance = result;
      delegate = null;
    }
    return result;
  }

  public static Provider provider(fea delegate) {
    delegate.getClass();
    if (delegate instanceof SingleCheck || delegate instanceof DoubleCheck) {
      return (Provider) delegate;
    }
    return new SingleCheck(delegate);
  }
}
