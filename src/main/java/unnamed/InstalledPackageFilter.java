/*
 * Classifies a PackageInfo from its ApplicationInfo flags and package name, accepting packages
 * that are not plain system apps and whose name differs from the fixed one checked at the end.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class InstalledPackageFilter {

    public static final Logger LOGGER = Logger.forTag("bkb");

    private InstalledPackageFilter() {
    }

    public static final boolean isSystemApp(PackageInfo packageInfo) {
        ApplicationInfo info = packageInfo.applicationInfo;
        boolean result = false;
        if (info != null) {
            // Bit value 1 is ApplicationInfo.FLAG_SYSTEM; a null applicationInfo counts as not
            // system.
            if ((info.flags & 1) != 0) {
                result = true;
            }
        }
        return result;
    }

    public static final boolean isUpdatedSystemApp(PackageInfo packageInfo) {
        ApplicationInfo info = packageInfo.applicationInfo;
        boolean result = false;
        if (info != null) {
            // Bit value 128 is ApplicationInfo.FLAG_UPDATED_SYSTEM_APP.
            if ((info.flags & 128) != 0) {
                result = true;
            }
        }
        return result;
    }

    public static final boolean isUserInstalledNonPlayApp(PackageInfo packageInfo) {
        packageInfo.getClass();
        // A system app passes only if it has been updated; e.g. flags 129 passes this check, flags
        // 1 alone returns false.
        if (InstalledPackageFilter.isSystemApp(packageInfo)) {
            if (!InstalledPackageFilter.isUpdatedSystemApp(packageInfo)) {
                return false;
            }
        }
        return !CollectionUtils2.areEqual(packageInfo.packageName, "com.android.vending");
    }
}
