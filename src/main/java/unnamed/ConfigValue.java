package unnamed;

import java.util.Map;

/** The client platforms of the blob downloads, by key id, as the component lists them. */
public final class ConfigValue {
  public final Map<Object, ClientPlatform> platforms;

  /** The device tiers a request may name (its device_tier extra), by name. */
  public static final Map<String, DeviceTier> deviceTiers = DeviceTier.byName();

  public ConfigValue(Map platforms) {
    this.platforms = platforms;
  }
}
