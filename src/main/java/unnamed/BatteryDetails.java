/*
 * Holds whether the battery is charging and whether it is overheated, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class BatteryDetails {
    public final boolean charging;

    /**
     * Null when the battery-changed broadcast was unavailable, so overheating is unknown.
     */
    public final Boolean overheated;

    public BatteryDetails(boolean charging, Boolean overheated) {
        this.charging = charging;
        this.overheated = overheated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatteryDetails)) {
            return false;
        } else {
            BatteryDetails details = (BatteryDetails) other;
            return (charging != details.charging) ? false : fwx.ar(overheated, details.overheated);
        }
    }

    @Override
    public final int hashCode() {
        Boolean overheatedValue = overheated;
        // A null flag hashes as 0; for example charging hash c with null gives c*31.
        int overheatedHash = overheatedValue == null ? 0 : overheatedValue.hashCode();
        return HashUtils.booleanHashCode(charging) * 31 + overheatedHash;
    }

    @Override
    public final String toString() {
        return "BatteryDetails(charging=" + charging + ", overheated=" + overheated + ")";
    }
}
