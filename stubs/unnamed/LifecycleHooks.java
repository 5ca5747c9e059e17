// Stand-in for androidx.lifecycle's ReportFragment companion: sends an activity's lifecycle events to
// its registry (through activity lifecycle callbacks on API 29+, through LifecycleReportFragment below).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public final class LifecycleHooks {
    /** The companion as the decompiled code reads it; its members are static here. */
    public static final CursorUtil Companion = null;

    private LifecycleHooks() {
    }

    public static void dispatch(Activity activity, aao event) {
        if (activity instanceof LifecycleOwnerProvider) {
            ((LifecycleOwnerProvider) activity).getLifecycle().b(event);
        } else if (activity instanceof ActivityWithRegistry) {
            ((ActivityWithRegistry) activity).getLifecycleRegistry().b(event);
        } else if (activity instanceof aat) {
            ((aat) activity).D().b(event);
        }
    }

    public static void registerIn(Activity activity) {
        // Below API 29 this does nothing; androidx's injectIfNeededIn also adds the report
        // fragment, which nothing here does.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new Callbacks());
        }
    }

    static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, aao.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, aao.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, aao.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, aao.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, aao.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, aao.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
