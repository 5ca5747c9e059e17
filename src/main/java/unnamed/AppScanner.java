package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public interface AppScanner {

    /**
     * Suspending scan of one package; may throw NameNotFoundException.
     */
    Object scan(ScanStep checkMaliciousApk, PackageInfo packageInfo, byte[] certificateHash, Continuation2 $completion) throws PackageManager.NameNotFoundException;

    String getName();

    /**
     * May return null; callers then report no checksum.
     */
    DateValue getChecksum();
}
