// Stand-in for WorkManager's static accessor (WorkManager.getInstance under another name).
package unnamed;

import android.content.Context;

public final class WorkManagerUtils {
    private WorkManagerUtils() {
    }

    public static WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }
}
