// Stand-in for gRPC-binder's channel settings (interceptors and the error policy).
package unnamed;

public final class ServiceSettings {
  public ChannelInterceptors interceptors;
  public ErrorPolicy errorPolicy;
}
