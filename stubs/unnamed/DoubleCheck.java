// Stand-in for Dagger's DoubleCheck: builds the delegate's value once, under a lock.
package unnamed;

public class DoubleCheck implements Provider {
  private static final Object UNSET = new Object();

  private volatile fea delegate;
  private volatile Object instance = UNSET;

  DoubleCheck(fea delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = delegate.get();
          // Dagger also throws if a recursive get() stored a different instance first.
          instance = result;
          delegate = null;
        }
      }
    }
    return result;
  }

  public static Provider provider(fea delegate) {
    delegate.getClass();
    if (delegate instanceof DoubleCheck) {
      return (DoubleCheck) delegate;
    }
    return new DoubleCheck(delegate);
  }
}
