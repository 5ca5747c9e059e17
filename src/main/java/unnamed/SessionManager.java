package unnamed;

/**
 * The stored protections of the clients (kind 15), from the same four sources as SessionFactory:
 * what was stored for a client, and the template options its protections run with.
 */
public final class SessionManager {
  private final SettingsSource settings;
  private final SettingsLoader loader;
  private final ModelStore store;
  private final KeyConverter keys;

  public SessionManager(SettingsSource settings, SettingsLoader loader, ModelStore store, KeyConverter keys) {
    this.settings = settings;
    this.loader = loader;
    this.store = store;
    this.keys = keys;
  }

  /** The protections bytes stored for key, or null when none were. */
  public byte[] storedProtections(RequestKey key) {
    return store.get(keys.storeKey(key));
  }

  /** The options of the template the settings name for key's client, or the default template's. */
  public Object options(RequestKey key) {
    String templateId = settings.get(key.name);
    return loader.optionsFor(templateId == null ? "" : templateId);
  }
}
