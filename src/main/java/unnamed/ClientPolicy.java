package unnamed;

/**
 * The blob backend's client settings: whether it is on, strict mode, the retry limit and the
 * timeout given by the component, and the server address and API key read from the app's flags
 * (persephone_server_address, persephone_api_key). The address defaults to this machine.
 */
public final class ClientPolicy {
  public final boolean enabled;
  public final boolean strict;
  public final int retries;
  public final int timeoutSeconds;
  /** The server address, "host" or "host:port". */
  public final String policy;
  /** The API key sent with each request. */
  public final String tag;

  public ClientPolicy(boolean enabled, boolean strict, int retries, int timeoutSeconds) {
    this.enabled = enabled;
    this.strict = strict;
    this.retries = retries;
    this.timeoutSeconds = timeoutSeconds;
    // The flags are read once, here. Later flag changes do not reach this instance.
    AppOpHistory flags = new AppOpHistory(null, null, null, null, null);
    String address = flags.getString("persephone_server_address");
    this.policy = address == null || address.isEmpty() ? "127.0.0.1" : address;
    String key = flags.getString("persephone_api_key");
    // A missing key becomes an empty string, never null.
    this.tag = key == null ? "" : key;
  }
}
