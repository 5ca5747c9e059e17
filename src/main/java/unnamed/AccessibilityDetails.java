/*
 * Value pairing the accessibility manager's enabled flag with its list of enabled services, as
 * built by AccessibilityDetailsFeature; equality checks the flag first and then hands the two
 * lists to fwx.ar, and hashing mixes both fields.
 */
package unnamed;

import java.util.List;

public final class AccessibilityDetails {
    public final boolean isEnabled;

    public final List enabledServiceInfos;

    public AccessibilityDetails(boolean isEnabled, List enabledServiceInfos) {
        this.isEnabled = isEnabled;
        this.enabledServiceInfos = enabledServiceInfos;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityDetails)) {
            return false;
        }
        AccessibilityDetails details = (AccessibilityDetails) other;
        if (isEnabled != details.isEnabled) {
            return false;
        }

        return fwx.ar(enabledServiceInfos, details.enabledServiceInfos);

    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31 plus the list's hash; the list must be non-null here, since the
        // constructor does not check it.
        int enabledHash = HashUtils.booleanHashCode(isEnabled) * 31;
        int servicesHash = enabledServiceInfos.hashCode();
        return enabledHash + servicesHash;
    }

    @Override
    public final String toString() {
        return "AccessibilityDetails(isEnabled=" + isEnabled + ", enabledServiceInfos=" + enabledServiceInfos + ")";
    }
}
