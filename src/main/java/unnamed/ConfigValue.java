package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The client platforms of the blob downloads, by key id, as the component lists them. */
public final class ConfigValue {
  public final Map<Object, ClientPlatform> platforms;

  /** The device tiers a request may name (its device_tier extra), by name. */
  public static final Map<String, DeviceTier> deviceTiers = DeviceTier.byName();

  /** platforms pairs each platform with its client id ("package:build id"); a key id is the build id,
   * empty for the client id without one. */
  public ConfigValue(Map platforms) {
    Map<Object, ClientPlatform> byId = new LinkedHashMap<>();
    for (Object entry : platforms.entrySet()) {
      String clientId = ((ClientConfig) ((Map.Entry) entry).getValue()).clientId;
      // The key id is what follows the first colon: "pkg:42" gives "42". A null clientId throws
      // NullPointerException.
      int colon = clientId.indexOf(':');
      // A repeated key id keeps its first position but takes the later platform.
      byId.put(colon < 0 ? "" : clientId.substring(colon + 1), (ClientPlatform) ((Map.Entry) entry).getKey());
    }
    this.platforms = byId;
  }
}
