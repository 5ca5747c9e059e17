package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.coroutines.Continuation;

public interface AppScanner {

    /**
     * Suspending scan of one package; may throw NameNotFoundException.
     */
    Object scan(ScanStep checkMaliciousApk, PackageInfo packageInfo, byte[] certificateHash, Continuation $completion) throws PackageManager.NameNotFoundException;

    String getName();

    /**
     * May return null; callers then report no checksum.
     */
    DateValue getChecksum();
}
