package unnamed;

/**
 * The settings of the protections (Persephone) client, as AppServiceComponent.buildConfig puts
 * them together from ClientPolicy and the flags, in the constructor's argument order.
 */
public final class ConfigValues {
  /** Whether the protected VM path is on. */
  public final boolean enabled;
  /** Whether the optional provider is preferred over the default one. */
  public final boolean preferOptionalProvider;
  public final boolean flagEnabled;
  public final boolean minimal;
  /** The blob server's address. */
  public final String serverAddress;
  /** The name the gRPC client is made with: the server address. */
  public final String serviceName;
  /** The API key (also given out as the build id). */
  public final String label;
  public final boolean trustsCa;
  public final int retries;
  public final int version;
  /** Whether a client's protections are downloaded when it asks for them (the policy's enabled). */
  public final boolean downloadsEnabled;

  /**
   * Four booleans lead the arguments, so swapping two still compiles; keep the caller's order in
   * step with this one.
   */
  public ConfigValues(boolean enabled, boolean preferOptionalProvider, boolean flagEnabled,
      boolean minimal, String serverAddress, String label, boolean trustsCa, int retries,
      int version) {
    this.enabled = enabled;
    this.preferOptionalProvider = preferOptionalProvider;
    this.flagEnabled = flagEnabled;
    this.minimal = minimal;
    this.serverAddress = serverAddress;
    // Not a parameter: serviceName is always serverAddress, and downloadsEnabled is always
    // enabled.
    this.serviceName = serverAddress;
    this.label = label;
    this.trustsCa = trustsCa;
    this.retries = retries;
    this.version = version;
    this.downloadsEnabled = enabled;
  }
}
