/*
 * Supplier with two modes chosen by kind. A nonzero kind returns the installed packages read
 * through the owner's package manager. Kind 0 returns those from the lazily resolved installed
 * list that request at least one permission in smsPermissions.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Lazy;

public final class PackageSupplier implements Supplier2 {
    /**
     * Decides how source is cast: a RemoteControlClassifier for nonzero kinds, a Lazy for 0.
     */
    private final int kind;
    public final Object source;

    public PackageSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        if (kind != 0) {
            PackageManager packageManager = ((RemoteControlClassifier) source).context.getPackageManager();
            packageManager.getClass();
            return InstalledPackagesLoader.getInstalledPackages(packageManager, 4224);
        }
        Iterable iterable = RemoteControlClassifier.resolveInstalledList((Lazy) source);
        iterable.getClass();
        Collection collection = new ArrayList<>();
        for (Object item : iterable) {
            Object info;
            Object entry = info = item;
            String[] requestedPermissions = ((PackageInfo) info).requestedPermissions;
            // Packages with no requested permissions are skipped. The break adds a package once
            // even if it requests several matching permissions.
            if (requestedPermissions != null) {
                for (int i = 0; i < requestedPermissions.length; i++) {
                    String permission = requestedPermissions[i];
                    if (RemoteControlClassifier.smsPermissions.contains(permission)) {
                        collection.add(entry);
                        break;
                    }
                }
            }
        }
        return collection;
    }
}
