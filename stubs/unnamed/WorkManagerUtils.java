// Stand-in for WorkManager's static accessor (WorkManager.getInstance under another name).
package unnamed;

import android.content.Context;

public final class WorkManagerUtils {
    private WorkManagerUtils() {
    }

    public static WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    /**
     * The pack manager's GC timing record (GarbageCollectTask): logged, as the pack manager's
     * metrics have no backend here.
     */
    public static void recordGc(Object packName, long storeVersion, GcReason reason, long totalMillis,
            long lockWaitMillis, long collectMillis, long deleteMillis) {
        android.util.Log.d("Superpacks", "GC " + reason + " (store " + storeVersion + "): " + totalMillis
                + " ms, lock " + lockWaitMillis + " ms, collect " + collectMillis + " ms, delete "
                + deleteMillis + " ms");
    }
}
