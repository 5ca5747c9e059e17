/*
 * Performs one-time injection for an InjectableSettingsActivity when its context becomes
 * available: onContextAvailable checks and sets the activity's public injected flag, then builds
 * its generated component, so repeated callbacks do nothing.
 */
package unnamed;

import com.google.android.apps.miphone.odad.settings.UserSettingsActivity;

import java.util.Objects;

final class ActivityInjectionListener implements LifecycleCallback {

    final InjectableSettingsActivity activity;

    public ActivityInjectionListener(InjectableSettingsActivity activity) {
        Objects.requireNonNull(activity);
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable() {
        InjectableSettingsActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
            UserSettingsActivity settingsActivity = (UserSettingsActivity) activity;
        }
    }
}
