/*
 * Pairs a PackageInfo with a digest byte array and defines equality, hashing and text over both.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.Arrays;

public final class ResolvedPackage {

    public final PackageInfo packageInfo;
    public final byte[] sha256Digest;

    public ResolvedPackage(PackageInfo packageInfo, byte[] sha256Digest) {
        // Both arguments are required: null throws NullPointerException; the array is stored as
        // passed, so later writes by the caller show through.
        packageInfo.getClass();
        sha256Digest.getClass();
        this.packageInfo = packageInfo;
        this.sha256Digest = sha256Digest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedPackage)) {
            return false;
        }
        ResolvedPackage that = (ResolvedPackage) other;
        if (!CollectionUtils2.areEqual(this.packageInfo, that.packageInfo)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.sha256Digest, that.sha256Digest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the digest by content via Arrays.hashCode, and the PackageInfo by its own
        // hashCode.
        return (this.packageInfo.hashCode() * 31) + Arrays.hashCode(this.sha256Digest);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the digest bytes, e.g. [1, -2], instead of the array's identity.
        String digestString = Arrays.toString(this.sha256Digest);
        return "ResolvedPackage(" +
                "packageInfo=" + this.packageInfo + ", " +
                "sha256Digest=" + digestString + ")";
    }
}
