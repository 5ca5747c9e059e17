package unnamed;

/**
 * The protections clients as the component hands them out (kind 14, getServiceConfig): a platform
 * is served when the settings name its client id.
 */
public final class SessionFactory implements ServiceConfig {
  private final SettingsSource settings;

  /**
   * Only settings is kept; loader, store and keys are not used.
   */
  public SessionFactory(SettingsSource settings, SettingsLoader loader, ModelStore store, KeyConverter keys) {
    this.settings = settings;
  }

  @Override
  public ClientConfig clientConfig(ClientPlatform platform) {
    // Looked up by the enum constant's name; no stored id means the platform is not served.
    String clientId = settings.get(platform.name());
    return clientId == null ? null : ClientConfig.fromClientId(clientId);
  }
}
