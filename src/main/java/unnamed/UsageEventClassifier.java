package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Collection;

/** Scores apps that run foreground services much more often than the user opens them. */
public final class UsageEventClassifier extends PermissionClassifier {
    public static final Logger logger = Logger.forName("UsageEventClassifier");
    private final Context context;
    private final UsageStatsRepository usageStats;
    private final AppOpsSettings settings;

    public UsageEventClassifier(Context context, UsageStatsRepository usageStats, AppOpsSettings settings) {
        this.context = context;
        this.usageStats = usageStats;
        this.settings = settings;
    }

    @Override
    public String getName() {
        return "usage_event_1";
    }

    @Override
    protected float score(PackageInfo packageInfo) {
        // Work in the foreground-service state without the user ever opening the app, over the last day.
        String packageName = packageInfo.packageName;
        // The window is the 24 hours before each call.
        java.time.Instant end = java.time.Instant.now();
        java.util.List events = usageStats.queryEvents(end.minus(java.time.Duration.ofDays(1)), end,
                event -> Boolean.valueOf(packageName.equals(event.getPackageName())));
        int services = 0;
        int activities = 0;
        for (Object item : events) {
            // Only service starts and activity resumes count; other event types are skipped.
            int type = ((android.app.usage.UsageEvents.Event) item).getEventType();
            if (type == android.app.usage.UsageEvents.Event.FOREGROUND_SERVICE_START) {
                services++;
            } else if (type == android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED) {
                activities++;
            }
        }
        // The +1 keeps the divisor nonzero and the score below 1. Example: 3 starts and no resumes
        // give 0.75, and 3 starts with 3 resumes give about 0.43.
        return services == 0 ? 0f : services / (float) (services + activities + 1);
    }
}
