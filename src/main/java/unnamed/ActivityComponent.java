/*
 * Ties an AppServiceComponent to an optional Activity and builds its fea field from
 * ActivityProvider index 1 at construction. getActivityKey turns the activity into a key, and b
 * hands out a new ClientConfigBuilder on each call.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponent implements fdf, fds {
    private final ActivityComponent self;
    public final AppServiceComponent appComponent;
    public final Activity activity;
    fea activityComponent;

    public ActivityComponent() {
        throw null;
    }

    /**
     * A null activity yields the shared djl.a; otherwise each call wraps the activity in a new
     * dkl.
     */
    public final dkh getActivityKey() {
        Activity activity = this.activity;
        if (activity == null) {
            return djl.a;
        }
        return new dkl(activity);
    }

    @Override
    public final ClientConfigBuilder b() {
        return new ClientConfigBuilder();
    }

    public ActivityComponent(AppServiceComponent appServiceComponent, Activity activity2) {
        this.self = this;
        this.appComponent = appServiceComponent;
        this.activity = activity2;
        activityComponent = fec.b(new ActivityProvider(this, 1));
        // Triggers the static initializer of Flags.
        int marker = Flags.LOAD_MARKER;
        fdx.c(new ActivityProvider(this, 0));
    }
}
