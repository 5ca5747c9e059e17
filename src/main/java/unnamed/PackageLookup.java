package unnamed;

import android.content.pm.PackageManager;

public interface PackageLookup {
    /**
     * Declared to throw NameNotFoundException when the package name cannot be found.
     */
    Object fetchPackageInfo(String str, Continuation2 continuation) throws PackageManager.NameNotFoundException;
    String resolvePackageName(String originalPackageName);
}
