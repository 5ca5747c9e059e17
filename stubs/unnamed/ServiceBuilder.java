// Stand-in for gRPC-binder's channel builder with its options: builds the channel to the component.
package unnamed;

import android.content.Context;
import java.util.concurrent.TimeUnit;

public final class ServiceBuilder {
  public final ChannelBuilder channelBuilder;
  public final Context context;
  public final ServiceOptions options = new ServiceOptions();
  public final ServiceSettings settings = new ServiceSettings();
  public long idleTimeoutMillis;

  /**
   * Drops the security policy gRPC-binder's builder enforces.
   */
  public ServiceBuilder(ChannelBuilder channelBuilder, Context context, Object securityPolicy) {
    this.channelBuilder = channelBuilder;
    this.context = context;
  }

  public ServiceBuilder setIdleTimeout(long value, TimeUnit unit) {
    idleTimeoutMillis = unit.toMillis(value);
    return this;
  }

  public ConnectionProvider build() {
    return channelBuilder.build();
  }
}
