// Stand-in for Dagger's DelegateFactory: a cycle-breaking Provider whose delegate is set once.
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
