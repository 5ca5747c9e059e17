package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps by the special app-ops they ask for. */
public final class AppOpsUsageClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("AppOpsUsageClassifier");
    /**
     * Five entries at 0.25 each: four requested give 1.0 and all five give 1.25.
     */
    static final Collection OPS = of("android.permission.SYSTEM_ALERT_WINDOW", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.WRITE_SETTINGS", "android.permission.PACKAGE_USAGE_STATS", "android.permission.MANAGE_EXTERNAL_STORAGE");
    private final AppOpsFeature appOpsFeature;

    public AppOpsUsageClassifier(AppOpsFeature appOpsFeature) {
        this.appOpsFeature = appOpsFeature;
    }

    @Override
    public String getName() {
        return "app_ops_usage_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Each special app-op the app asks for adds to the score.
        return 0.25f * requested(packageInfo, OPS);
    }
}
