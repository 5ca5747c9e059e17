// Stand-in for Dagger's DoubleCheck under its R8 name fdx (c = provider). It memoizes scoped
// bindings such as the retained component's lifecycle, which must be one instance.
package unnamed;

public final class fdx extends DoubleCheck {
  private fdx() {
    super(null);
  }

  public static fea c(fea delegate) {
    return provider(delegate);
  }
}
