package unnamed;

/**
 * The protections settings of the clients (kind 15), built from the same four sources as
 * SessionFactory: the template options a client's protections run with.
 */
public final class SessionManager {
  private final SettingsSource settings;
  private final SettingsLoader loader;

  public SessionManager(SettingsSource settings, SettingsLoader loader, ModelStore store, KeyConverter keys) {
    this.settings = settings;
    this.loader = loader;
  }

  /** The options of the template the settings name for key's client, or the default template's. */
  public Object options(RequestKey key) {
    String templateId = settings.get(key.name);
    // No stored template id falls back to the "" template; if that has no entry either, the result
    // is null.
    return loader.optionsFor(templateId == null ? "" : templateId);
  }
}
