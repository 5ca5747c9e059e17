/*
 * Holds a package together with an optional digest that was already computed, so resolve can skip
 * hashing when one is cached. Equality, hashing and toString are written by hand because the
 * digest is a byte array; hashCode and toString use its contents.
 */
package unnamed

import android.content.pm.PackageInfo
import java.util.Arrays

class PotentialPackage(
    val packageInfo: PackageInfo,
    val cachedDigest: ByteArray?
) {
    /**
     * hasher.computeDigest runs only when cachedDigest is null.
     */
    suspend fun resolve(hasher: CertificateHasher): ResolvedPackage {
        return cachedDigest?.let { ResolvedPackage(packageInfo, it) }
            ?: ResolvedPackage(packageInfo, hasher.computeDigest(packageInfo))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PotentialPackage) {
            return false
        }
        val that = other
        if (packageInfo != that.packageInfo) {
            return false
        }
        if (cachedDigest != that.cachedDigest) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = packageInfo.hashCode() * 31
        val digest = this.cachedDigest
        return i + (digest?.contentHashCode() ?: 0)
    }

    override fun toString(): String {
        val s = Arrays.toString(cachedDigest)
        return "PotentialPackage(packageInfo=$packageInfo, cachedDigest=$s)"
    }
}
