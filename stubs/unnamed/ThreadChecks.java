// Stand-in for the Android libraries' thread assertions (ThreadUtil.ensureBackgroundThread).
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    /** Throws when called on the main thread. */
    public static void ensureBackgroundThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }
}
