package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device tier a protections request is made for, with its wire number. */
public enum DeviceTier {
  DEVICE_TIER_UNSPECIFIED(0, ""),
  ULTRA(1, "Ultra");

  public final int number;
  public final String tierName;

  DeviceTier(int number, String tierName) {
    this.number = number;
    this.tierName = tierName;
  }

  static Map<String, DeviceTier> byName() {
    Map<String, DeviceTier> tiers = new LinkedHashMap<>();
    for (DeviceTier tier : values()) {
      // Number 0 is left out, so a request can't name DEVICE_TIER_UNSPECIFIED; "Ultra" finds
      // ULTRA, matched case-sensitively.
      if (tier.number != 0) {
        tiers.put(tier.tierName, tier);
      }
    }
    return tiers;
  }
}
