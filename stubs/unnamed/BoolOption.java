// Stand-in for a boolean channel option of gRPC-binder.
package unnamed;

public final class BoolOption {
  public final boolean value;

  public BoolOption(boolean value) {
    this.value = value;
  }
}
