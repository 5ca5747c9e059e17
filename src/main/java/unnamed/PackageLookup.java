/*
 * Contract for a suspendable package lookup returning a ResolvedPackage, and for mapping a package
 * name to another name.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;

public interface PackageLookup {
    Object fetchPackageInfo(String str, Continuation<? super ResolvedPackage> continuation) throws PackageManager.NameNotFoundException;
    String resolvePackageName(String originalPackageName);
}
