// Stand-in for gRPC-binder's channel options (status provider and a boolean option).
package unnamed;

public final class ServiceOptions {
  public Object statusProvider;
  public BoolOption boolOption;
}
