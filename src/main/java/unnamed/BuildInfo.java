/*
 * Immutable value of build identity fields whose equality, hash and text form all cover the same
 * seven fields.
 */
package unnamed;

public final class BuildInfo {
    public final String versionName;
    public final long manifestVersion;
    private final MajorVersion sdk;
    private final int aiaiVersion;
    private final MinorVersion flavor;
    private final PatchVersion device;
    private final String changelist;

    public BuildInfo() {
        // 127 sets both mask bits, so the result has a null versionName and manifestVersion 0.
        this(null, 0L, 127);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildInfo)) {
            return false;
        }
        BuildInfo buildInfo = (BuildInfo) obj;
        // sdk, flavor and device are compared with !=, so they match only when they are the same
        // instance.
        if (!CollectionUtils2.areEqual(this.versionName, buildInfo.versionName) || this.manifestVersion != buildInfo.manifestVersion || this.sdk != buildInfo.sdk || this.aiaiVersion != buildInfo.aiaiVersion || this.flavor != buildInfo.flavor || this.device != buildInfo.device || !CollectionUtils2.areEqual(this.changelist, buildInfo.changelist)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.versionName;
        int i = str == null ? 0 : str.hashCode();
        MajorVersion sdk = this.sdk;
        int i1 = sdk == null ? 0 : sdk.hashCode();
        int n = HashUtils.hashLong(this.manifestVersion);
        MinorVersion flavor = this.flavor;
        // Combines the fields in declaration order with multiplier 31, counting null as 0;
        // changelist is dereferenced directly, so it must not be null.
        int i2 = ((((i * 31 + n) * 31 + i1) * 31 + this.aiaiVersion) * 31 + (flavor == null ? 0 : flavor.hashCode())) * 31;
        PatchVersion device = this.device;
        return (i2 + (device != null ? device.hashCode() : 0)) * 31 + this.changelist.hashCode();
    }

    public final String toString() {
        return "BuildInfo(versionName=" + this.versionName + ", manifestVersion=" + this.manifestVersion + ", sdk=" + this.sdk + ", aiaiVersion=" + this.aiaiVersion + ", flavor=" + this.flavor + ", device=" + this.device + ", cl=" + this.changelist + ")";
    }

    public BuildInfo(String versionName, long manifestVersion, MajorVersion sdk, int aiaiVersion, MinorVersion flavor, PatchVersion device, String changelist) {
        this.versionName = versionName;
        this.manifestVersion = manifestVersion;
        this.sdk = sdk;
        this.aiaiVersion = aiaiVersion;
        this.flavor = flavor;
        this.device = device;
        this.changelist = changelist;
    }

    public BuildInfo(String versionName, long manifestVersion, int mask) {
        // Bit 1 of mask replaces versionName with null and bit 2 replaces manifestVersion with 0;
        // the other fields are fixed at null, 0 or an empty changelist. Example: mask 2 keeps
        // versionName and zeroes manifestVersion.
        this(1 == (mask & 1) ? null : versionName, (mask & 2) != 0 ? 0L : manifestVersion, null, 0, null, null, "");
    }
}
