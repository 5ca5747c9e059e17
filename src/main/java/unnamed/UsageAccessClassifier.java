package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps that ask for usage access, more when they have no launcher entry. */
public final class UsageAccessClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("UsageAccessClassifier");
    static final Collection USAGE = of("android.permission.PACKAGE_USAGE_STATS");
    private final Context context;
    private final UsageStatsRepository usageStats;
    private final AppOpsSettings settings;

    public UsageAccessClassifier(Context context, UsageStatsRepository usageStats, AppOpsSettings settings) {
        this.context = context;
        this.usageStats = usageStats;
        this.settings = settings;
    }

    @Override
    public String getName() {
        return "usage_access_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Reading other apps' usage is a privacy risk when the app also runs unseen: no launcher entry.
        if (requested(packageInfo, USAGE) == 0) {
            // Without usage access the app cannot read other apps' usage, so it scores nothing.
            return 0f;
        }
        // A null launch intent means no launcher entry, which doubles the score from 0.4 to 0.8.
        boolean launchable = context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName) != null;
        return launchable ? 0.4f : 0.8f;
    }
}
