/*
 * Supplier that, on each get, looks up this package's name in the owner's usageStore and returns
 * the result.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageDataSupplier implements Supplier2 {
    public final RemoteControlClassifier owner;
    public final PackageInfo packageInfo;

    public PackageDataSupplier(RemoteControlClassifier owner, PackageInfo packageInfo) {
        this.owner = owner;
        this.packageInfo = packageInfo;
    }

    @Override
    public final Object get() {
        String packageName = this.packageInfo.packageName;
        // getClass on null throws NullPointerException, so a package without a name fails here.
        packageName.getClass();
        return this.owner.usageStore.lookup(packageName);
    }
}
