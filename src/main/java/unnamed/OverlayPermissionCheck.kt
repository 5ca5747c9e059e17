/*
 * Scans a package for the app op android:create_accessibility_overlay. scan applies the app-ops
 * feature through the scan step, and checkVerdict turns the boolean match into the scan result.
 */
package unnamed

import android.content.pm.PackageInfo
import kotlinx.coroutines.coroutineScope

/**
 * Class that checks if the app ops found for a package include
 * android:create_accessibility_overlay.
 */
class OverlayPermissionCheck(
    private val packageList: AppOpsFeature
) : AppScanner {
    override val name: String
        get() = "ao_1"
    override val checksum: DateValue
        get() = DateValue(1)

    override suspend fun scan(
        scanEnv: ScanStep,
        packageInfo: PackageInfo,
        rawFileKeys: ByteArray
    ): Any? = coroutineScope { checkVerdict(containsOverlayPermission(scanEnv)) }

    suspend fun containsOverlayPermission(scanEnv: ScanStep): Boolean {
        val permissions = scanEnv.apply(packageList)
        // Exact label comparison, so an empty app-ops list yields false.
        return permissions.any { it.label == "android:create_accessibility_overlay" }
    }
}
