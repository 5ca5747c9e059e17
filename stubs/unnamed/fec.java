// Stand-in for Dagger's SingleCheck under its R8 name fec (b = provider): caches without locking.
package unnamed;

public final class fec extends SingleCheck {
  private fec() {
    super(null);
  }

  public static fea b(fea delegate) {
    return provider(delegate);
  }
}
