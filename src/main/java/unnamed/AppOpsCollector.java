/*
 * Abstract suspending source of app-op data for one package and its certificate hash.
 */
package unnamed;

import android.content.pm.PackageInfo;
import kotlin.coroutines.Continuation;

public abstract class AppOpsCollector {
    public abstract Object collect(PackageInfo packageInfo, byte[] certHash, Continuation continuation);
}
