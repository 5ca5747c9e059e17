package unnamed;

import android.content.Context;
import android.os.UserManager;

/** The user profile the app runs in: how many profiles the device has and whether this one is managed. */
public final class ProfileDetailsProvider {
    private final Context context;

    public ProfileDetailsProvider(Context context) {
        this.context = context;
    }

    public int profileCount() {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager != null ? userManager.getUserProfiles().size() : 1;
    }

    public boolean isManagedProfile() {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager != null && userManager.isManagedProfile();
    }
}
