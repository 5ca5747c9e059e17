/*
 * Classifier that ignores the package and reports device battery state: charging comes from the
 * battery manager service and overheating from the last sticky battery-changed broadcast, giving a
 * BatteryDetails without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import kotlin.coroutines.Continuation;

public final class BatteryDetailsFeature implements AppClassifier {
    private final Context context;
    private static final drq BATTERY_LOGGER = drq.l("bpt");
    /**
     * Shared filter for the sticky battery-changed broadcast read in classify.
     */
    private static final IntentFilter batteryChangedFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");

    public BatteryDetailsFeature(Context context) {
        super();

        this.context = context;
    }

    @Override
    public final FeatureType getModel() {
        return FeatureType.BATTERY_DETAILS_FEATURE;
    }

    @Override
    public final Object classify(ScanStep completedSteps, PackageInfo packageInfo,
                                 byte[] certHash, Continuation continuation) {
        Object systemService = this.context.getSystemService("batterymanager");
        systemService.getClass();
        boolean charging = ((BatteryManager) systemService).isCharging();
        // With a null receiver nothing is registered; the call only returns the current sticky
        // intent, or null if there is none.
        Intent batteryIntent = this.context.registerReceiver(null, batteryChangedFilter);
        Boolean overheated;
        if (batteryIntent == null) {
            ((dro) BATTERY_LOGGER.f().M(129)).n("Can't get battery health intent. The day would not be counted.");
            // Unknown health is kept as null rather than false.
            overheated = null;
        } else {
            // Health value 3 means the battery is overheating.
            int health = batteryIntent.getIntExtra("health", -1);
            overheated = health == 3 ? true : false;
        }

        return new BatteryDetails(charging, overheated);
    }

}
