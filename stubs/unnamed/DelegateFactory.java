// Stand-in for Dagger's DelegateFactory: a placeholder Provider that breaks a dependency cycle and
// gets its delegate set once, later.
package unnamed;

public final class DelegateFactory implements Provider {
  private fea delegate;

  @Override
  public Object get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  public static void setDelegate(DelegateFactory factory, fea delegate) {
    delegate.getClass();
    if (factory.delegate != null) {
      throw new IllegalStateException();
    }
    factory.delegate = delegate;
  }
}
