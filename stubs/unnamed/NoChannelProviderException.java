// Stand-in for gRPC's ManagedChannelProvider.ProviderNotFoundException: no channel provider is
// registered.
package unnamed;

public final class NoChannelProviderException extends RuntimeException {
    public NoChannelProviderException() {
        super("No functional channel service provider found");
    }
}
