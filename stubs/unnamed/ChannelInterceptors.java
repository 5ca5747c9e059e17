// Stand-in for the channel's interceptor list: none are applied.
package unnamed;

public final class ChannelInterceptors {}
