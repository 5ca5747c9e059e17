package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The app's ActivityLifecycleCallbacks (kind 90): keeps which activities are alive and which one
 * is in front, tells the trackers, and passes each event to the extra callbacks it was given.
 */
public final class CallbackRegistry implements Application.ActivityLifecycleCallbacks {
    private final Collection extraCallbacks;
    private final ContextHolder contextHolder;
    private final NoopTracker createTracker;
    private final Context context;
    private final NoopTracker resumeTracker;
    private final CallbackKey enabled;
    private final List liveActivities = new ArrayList();
    /**
     * Volatile, so a reader on another thread sees the latest resumed activity.
     */
    public volatile Activity resumedActivity;

    public CallbackRegistry(Collection extraCallbacks, ContextHolder contextHolder, NoopTracker createTracker, Context context, NoopTracker resumeTracker, CallbackKey enabled) {
        this.extraCallbacks = extraCallbacks;
        this.contextHolder = contextHolder;
        this.createTracker = createTracker;
        this.context = context;
        this.resumeTracker = resumeTracker;
        this.enabled = enabled;
    }

    public synchronized int liveActivityCount() {
        return liveActivities.size();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Locked like liveActivityCount, so the list is never read in the middle of a change.
        synchronized (this) {
            liveActivities.add(activity);
        }
        // Called outside the lock, so a slow tracker does not block count readers.
        createTracker.onActivityEvent(activity, "created");
        // The extra callbacks run after the registry's own bookkeeping, in the collection's order.
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set before the trackers run, so they already see this activity in front.
        resumedActivity = activity;
        // The resume tracker runs only while the switch answers TRUE.
        if (CallbackFactory.isEnabled(enabled)) {
            resumeTracker.onActivityEvent(activity, "resumed");
        }
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared only if this activity is still in front; a later resume may already have
        // replaced it.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // Removed before the extra callbacks run, so they already see the smaller count.
            liveActivities.remove(activity);
        }
        for (Iterator it = extraCallbacks.iterator(); it.hasNext(); ) {
            ((Application.ActivityLifecycleCallbacks) it.next()).onActivityDestroyed(activity);
        }
    }
}
