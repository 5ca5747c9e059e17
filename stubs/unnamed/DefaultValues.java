// Stand-in for gRPC-binder's metadata helper class whose initialization the key holders force.
package unnamed;

public final class DefaultValues {
  public static final DefaultValues DEFAULT = new DefaultValues();

  private DefaultValues() {}
}
