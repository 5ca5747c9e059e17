package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/** The user feature of the app-behavior model: the user's profiles and the package's launcher activities. */
public final class ProfileDetailsProvider implements AppClassifier<UserDetails> {
    private final Context context;

    public ProfileDetailsProvider(Context context) {
        this.context = context;
    }

    @Override
    public FeatureType getModel() {
        return FeatureType.USER_DETAILS_FEATURE;
    }

    @Override
    public Object classify(ScanStep step, PackageInfo packageInfo, byte[] certificate, Continuation continuation) {
        List<UserProfilePayload> profiles = new ArrayList<>();
        // Each profile adds one payload, but its handle is never read, so the model learns only
        // how many profiles there are.
        for (UserHandle user : context.getSystemService(UserManager.class).getUserProfiles()) {
            profiles.add(new UserProfilePayload(new UserLauncherAppsDetails()));
        }
        List<LauncherActivityPayload> activities = new ArrayList<>();
        // Activities are listed for this process's own user only, not for each profile counted
        // above.
        for (LauncherActivityInfo activity : context.getSystemService(LauncherApps.class).getActivityList(packageInfo.packageName, Process.myUserHandle())) {
            activities.add(new LauncherActivityPayload(activity.getComponentName().getClassName()));
        }
        return new UserDetails(profiles, activities);
    }
}
