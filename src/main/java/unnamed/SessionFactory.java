package unnamed;

/**
 * The protections clients as the component hands them out (kind 14, getServiceConfig): a platform
 * is served when the settings name its client id; the other three sources are what its sessions
 * read and store protections with.
 */
public final class SessionFactory implements ServiceConfig {
  private final SettingsSource settings;
  public final SettingsLoader loader;
  public final ModelStore store;
  public final KeyConverter keys;

  public SessionFactory(SettingsSource settings, SettingsLoader loader, ModelStore store, KeyConverter keys) {
    this.settings = settings;
    this.loader = loader;
    this.store = store;
    this.keys = keys;
  }

  @Override
  public ClientConfig clientConfig(ClientPlatform platform) {
    String clientId = settings.get(platform.name());
    return clientId == null ? null : ClientConfig.fromClientId(clientId);
  }
}
