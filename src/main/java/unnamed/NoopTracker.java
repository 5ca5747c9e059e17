package unnamed;

import android.app.Activity;

/** An activity tracker that records nothing: the app ships no extra activity tracking. */
public final class NoopTracker {
    public static final NoopTracker INSTANCE = new NoopTracker();

    private NoopTracker() {}

    /**
     * Every call is ignored, and the single INSTANCE serves all callers.
     */
    public void onActivityEvent(Activity activity, String event) {}
}
