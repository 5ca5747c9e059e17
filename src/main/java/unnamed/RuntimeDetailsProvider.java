package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Runtime facts for the device feature collector: memory class and whether memory is low. */
public final class RuntimeDetailsProvider {
    private final Context context;

    public RuntimeDetailsProvider(Context context) {
        this.context = context;
    }

    public int memoryClass() {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        return activityManager != null ? activityManager.getMemoryClass() : 0;
    }

    public boolean isLowMemory() {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info.lowMemory;
    }
}
