package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps by how much sensitive data they can access. */
public final class AppOpsAccessClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("AppOpsAccessClassifier");
    /**
     * Six entries. score divides by 6 to map the count onto 0 to 1 (4 requested gives about 0.67),
     * so a change to this list needs the divisor changed too.
     */
    static final Collection SENSITIVE = of("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.READ_SMS");
    private final AppOpsFeature appOpsFeature;

    public AppOpsAccessClassifier(AppOpsFeature appOpsFeature) {
        this.appOpsFeature = appOpsFeature;
    }

    @Override
    public String getName() {
        return "app_ops_access_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Broad access to sensitive data: a third of the score per two sensitive permissions.
        return requested(packageInfo, SENSITIVE) / 6f;
    }
}
