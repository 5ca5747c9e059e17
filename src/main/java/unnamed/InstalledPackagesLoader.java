/*
 * Lists installed packages through PackageManager, choosing the flags overload by the running API
 * level.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public final class InstalledPackagesLoader {

    public static final Logger LOGGER = Logger.forTag("bkc");

    private InstalledPackagesLoader() {
    }

    public static final List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
        List<PackageInfo> installedPackages;
        // From API level 33 the flags go in a PackageInfoFlags object; older levels take the plain
        // int.
        if (Build.VERSION.SDK_INT >= 33) {
            PackageManager.PackageInfoFlags typedFlags = PackageManager.PackageInfoFlags.of(flags);
            installedPackages = packageManager.getInstalledPackages(typedFlags);
        } else {
            installedPackages = packageManager.getInstalledPackages(flags);
        }
        // A null list throws NullPointerException here instead of reaching the caller.
        installedPackages.getClass();
        return installedPackages;
    }
}
