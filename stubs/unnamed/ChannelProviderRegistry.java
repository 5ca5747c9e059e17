// Stand-in for gRPC's ManagedChannelRegistry: one provider, for network ("host:port") channels.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ChannelProviderRegistry {
  private static final ChannelProviderRegistry DEFAULT = new ChannelProviderRegistry();

  private final List<ChannelProvider> providers =
      Collections.singletonList(new ChannelProvider());

  public static ChannelProviderRegistry getDefault() {
    return DEFAULT;
  }

  public List<ChannelProvider> providers() {
    return providers;
  }
}
