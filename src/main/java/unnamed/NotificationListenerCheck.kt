/*
 * Scans a package by having the scan step apply the app-ops feature and checking whether any
 * returned entry is labelled android:rapid_clear_notifications_by_listener. The boolean match goes
 * through checkVerdict, and that result is the scan output.
 */
package unnamed

import android.content.pm.PackageInfo
import kotlinx.coroutines.coroutineScope

/**
 * Class that checks if the app ops found for a package include
 * android:rapid_clear_notifications_by_listener.
 */
class NotificationListenerCheck(
    private val packageList: AppOpsFeature
) : AppScanner {
    override val name: String
        get() = "nc_1"
    override val checksum: DateValue
        get() = DateValue(1)

    override suspend fun scan(
            scanEnv: ScanStep,
            packageInfo: PackageInfo,
            rawFileKeys: ByteArray
    ): Any? = coroutineScope { checkVerdict(containsListenerPermission(scanEnv)) }

    suspend fun containsListenerPermission(scanEnv: ScanStep): Boolean {
        val permissions = scanEnv.apply(packageList)
        // The label must match exactly, so a package with no app ops yields false.
        return permissions.any { it.label == "android:rapid_clear_notifications_by_listener" }
    }
}
