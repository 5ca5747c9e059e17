package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import kotlin.coroutines.Continuation;

/**
 * The shared frame of the component's permission-based classifiers: each scores a package from 0
 * to 1 from what it asks for and what the platform records about it, and the score gives the
 * verdict (HARMFUL from HARMFUL_SCORE up). System apps always score 0.
 */
public abstract class PermissionClassifier implements AppScanner {
    public static final float HARMFUL_SCORE = 0.5f;

    /** The classifier's score of packageInfo, from 0 to 1. */
    protected abstract float score(PackageInfo packageInfo);

    @Override
    public Object scan(ScanStep step, PackageInfo packageInfo, byte[] certificateHash, Continuation continuation) {
        Instant start = Instant.now();
        // System apps and updated system apps are never scored. Other scores are clamped into
        // 0..1, so a raw 1.6 is stored as 1. A NaN score stays NaN and gives NOT_HARMFUL.
        float score = isSystemApp(packageInfo) ? 0f : Math.max(0f, Math.min(1f, score(packageInfo)));
        DateValue checksum = getChecksum();
        return new ClassificationResult(0L, getName(), Instant.now(),
                ByteString.copyFrom(certificateHash != null ? certificateHash : new byte[0]),
                packageInfo.packageName, score >= HARMFUL_SCORE ? Verdict.HARMFUL : Verdict.NOT_HARMFUL,
                score, 0, Duration.between(start, Instant.now()), checksum != null ? Long.valueOf(checksum.value) : null);
    }

    @Override
    public DateValue getChecksum() {
        // Every permission classifier reports version 1 unless it overrides this method.
        return new ModelVersion(1);
    }

    static boolean isSystemApp(PackageInfo packageInfo) {
        ApplicationInfo info = packageInfo.applicationInfo;
        // A package with no applicationInfo is treated as not being a system app.
        return info != null && (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    /** How many of permissions packageInfo asks for. */
    static int requested(PackageInfo packageInfo, Collection permissions) {
        // A package that requests no permissions counts 0. Each array entry is counted, so a
        // repeated entry counts twice.
        if (packageInfo.requestedPermissions == null) {
            return 0;
        }
        int count = 0;
        for (String permission : packageInfo.requestedPermissions) {
            if (permissions.contains(permission)) {
                count++;
            }
        }
        return count;
    }

    static Collection of(String... permissions) {
        return Arrays.asList(permissions);
    }
}
