/*
 * Copies two values out of an AccessibilityServiceInfo when it is built: the settings activity
 * name and the capability bitmask. It keeps them in final public fields, so snapshots compare,
 * hash and print by value rather than by identity.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;

public final class AccessibilityServiceSnapshot {
    public final String settingsActivity;
    public final int capabilities;

    /**
     * Both values are read once, here, and the snapshot does not follow the info object
     * afterwards.
     */
    public AccessibilityServiceSnapshot(AccessibilityServiceInfo info) {
        String settings = info.getSettingsActivityName();
        int caps = info.getCapabilities();

        this.settingsActivity = settings;
        this.capabilities = caps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AccessibilityServiceSnapshot)) {
            return false;
        }

        AccessibilityServiceSnapshot that = (AccessibilityServiceSnapshot)o;
        if (!CollectionUtils2.equal(this.settingsActivity, that.settingsActivity)) {
            return false;
        }

        if (this.capabilities != that.capabilities) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String settings = this.settingsActivity;
        // A null settings activity contributes 0, so for example null with capabilities 5 hashes
        // to 0 * 31 + 5 = 5.
        int hash = 0;
        if (settings != null) {
            hash = settings.hashCode();
        }

        return hash * 31 + this.capabilities;
    }

    @Override
    public final String toString() {
        return "MoiraiSwAccessibilityServicePayload(settingsActivity=" + this.settingsActivity + ", capabilityMask=" + this.capabilities + ")";
    }
}
