package unnamed;

/** The protections service as the component's getServiceConfig hands it out (kind 14). */
public interface ServiceConfig {
    /** The client config of platform, or null when the service does not serve it. */
    ClientConfig clientConfig(ClientPlatform platform);
}
