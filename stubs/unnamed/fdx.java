// Stand-in for Dagger's DoubleCheck under its R8 name fdx (c = provider).
package unnamed;

/**
 * Read from its callers: fdx memoizes the retained component's lifecycle (ServiceComponent,
 * ClassifierProvider), which must be one instance, so it is the locking DoubleCheck; fec is the
 * unlocked SingleCheck.
 */
public final class fdx extends DoubleCheck {
  private fdx() {
    super(null);
  }

  public static fea c(fea delegate) {
    return provider(delegate);
  }
}
