// Stand-in for gRPC-binder's BinderChannelBuilder: a channel to a bound service component. Here
// the component's stand-in server (StandInServers) answers in this process.
package unnamed;

import android.content.ComponentName;

public final class ChannelBuilder {
  public final String target;

  private ChannelBuilder(String target) {
    this.target = target;
  }

  public static ChannelBuilder forComponent(ComponentName component) {
    return new ChannelBuilder(component.flattenToString());
  }

  public ConnectionProvider build() {
    return new ConnectionProvider(target);
  }
}
