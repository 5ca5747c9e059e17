package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Called once per package. Callers must be in a coroutine, and must handle NameNotFoundException.
 */
interface AppScanner {

    /**
     * Suspending scan of one package; may throw NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun scan(checkMaliciousApk: ScanStep, packageInfo: PackageInfo, certificateHash: ByteArray): Any?

    val name: String

    /**
     * May return null; callers then report no checksum.
     */
    val checksum: DateValue?
}
