package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * Row of the CachedFeature table: one computed feature of a package version, kept so it need not
 * be computed again. data may be stored encrypted.
 */
public final class CachedFeature {
    public final FeatureType feature;
    public final String featureVersion;
    public final String packageName;
    public final ByteString sha256Digest;
    public final long longVersionCode;
    public final Instant lastUpdateTime;
    public final Instant timestamp;
    /**
     * When dataEncrypted is true, these are the encrypted bytes.
     */
    public final ByteString data;
    public final boolean dataEncrypted;

    public CachedFeature(FeatureType feature, String featureVersion, String packageName, ByteString sha256Digest,
            long longVersionCode, Instant lastUpdateTime, Instant timestamp, ByteString data, boolean dataEncrypted) {
        this.feature = feature;
        this.featureVersion = featureVersion;
        this.packageName = packageName;
        this.sha256Digest = sha256Digest;
        this.longVersionCode = longVersionCode;
        this.lastUpdateTime = lastUpdateTime;
        this.timestamp = timestamp;
        this.data = data;
        this.dataEncrypted = dataEncrypted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedFeature)) {
            return false;
        }
        CachedFeature that = (CachedFeature) other;
        // featureVersion and packageName are compared directly, so they must not be null.
        return feature == that.feature && featureVersion.equals(that.featureVersion)
                && packageName.equals(that.packageName) && Objects.equals(sha256Digest, that.sha256Digest)
                && longVersionCode == that.longVersionCode && Objects.equals(lastUpdateTime, that.lastUpdateTime)
                && Objects.equals(timestamp, that.timestamp) && Objects.equals(data, that.data)
                && dataEncrypted == that.dataEncrypted;
    }

    @Override
    public int hashCode() {
        // Hashes every field that equals compares, keeping the two consistent.
        return Objects.hash(feature, featureVersion, packageName, sha256Digest, longVersionCode, lastUpdateTime,
                timestamp, data, dataEncrypted);
    }

    @Override
    public String toString() {
        // sha256Digest and data are left out, so the string never shows their bytes.
        return "CachedFeature(feature=" + feature + ", featureVersion=" + featureVersion + ", packageName="
                + packageName + ", longVersionCode=" + longVersionCode + ", lastUpdateTime=" + lastUpdateTime
                + ", timestamp=" + timestamp + ", dataEncrypted=" + dataEncrypted + ")";
    }
}
