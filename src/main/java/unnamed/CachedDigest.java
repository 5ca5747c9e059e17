package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * Row of the CachedDigest table: the digest last computed for an installed package, with the
 * version code and update time it was computed for. One row per package.
 */
public final class CachedDigest {
    public final String packageName;
    /**
     * Compared with the digest of the installed package to decide whether it changed.
     */
    public final ByteString sha256Digest;
    public final long longVersionCode;
    public final Instant lastUpdateTime;

    public CachedDigest(String packageName, ByteString sha256Digest, long longVersionCode, Instant lastUpdateTime) {
        this.packageName = packageName;
        this.sha256Digest = sha256Digest;
        this.longVersionCode = longVersionCode;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedDigest)) {
            return false;
        }
        CachedDigest that = (CachedDigest) other;
        // packageName is compared directly, so it must not be null; the other fields may be.
        return packageName.equals(that.packageName) && Objects.equals(sha256Digest, that.sha256Digest)
                && longVersionCode == that.longVersionCode && Objects.equals(lastUpdateTime, that.lastUpdateTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(packageName, sha256Digest, longVersionCode, lastUpdateTime);
    }

    @Override
    public String toString() {
        return "CachedDigest(packageName=" + packageName + ", sha256Digest=" + sha256Digest
                + ", longVersionCode=" + longVersionCode + ", lastUpdateTime=" + lastUpdateTime + ")";
    }
}
