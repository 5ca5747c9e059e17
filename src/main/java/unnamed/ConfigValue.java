package unnamed;

import java.util.Map;

/** The client platforms of the blob downloads, by key id, as the component lists them. */
public final class ConfigValue {
  public final Map platforms;

  public ConfigValue(Map platforms) {
    this.platforms = platforms;
  }
}
