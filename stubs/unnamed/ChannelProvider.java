// Stand-in for gRPC's ManagedChannelProvider: builders for network channels.
package unnamed;

public final class ChannelProvider {
  public ChannelBuilderImpl builderForTarget(String target) {
    return new ChannelBuilderImpl(target);
  }
}
