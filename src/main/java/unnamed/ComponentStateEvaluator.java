package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

/**
 * How much of an app's own surface it has switched off: the share of its activities that are
 * disabled (apps that hide their launcher icon after install score high).
 */
public final class ComponentStateEvaluator {
    private final BaseEventUploader componentEvents;
    private final AppOpsSettings settings;
    private final BatteryDetailsFeature batteryDetails;
    private final ComponentStore componentStore;

    public ComponentStateEvaluator(BaseEventUploader componentEvents, AppOpsSettings settings, BatteryDetailsFeature batteryDetails, ComponentStore componentStore) {
        this.componentEvents = componentEvents;
        this.settings = settings;
        this.batteryDetails = batteryDetails;
        this.componentStore = componentStore;
    }

    public float disabledShare(PackageInfo packageInfo) {
        ActivityInfo[] activities = packageInfo.activities;
        // activities is filled only when the PackageInfo was fetched with activity info. Without
        // it, or with no activities, the result is 0 rather than a division by zero.
        if (activities == null || activities.length == 0) {
            return 0f;
        }
        int disabled = 0;
        for (ActivityInfo activity : activities) {
            if (!activity.enabled) {
                disabled++;
            }
        }
        // This is float division, so the result is in 0..1. For example, 3 disabled of 4 gives
        // 0.75.
        return disabled / (float) activities.length;
    }
}
