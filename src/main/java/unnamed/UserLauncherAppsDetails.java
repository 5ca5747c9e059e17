package unnamed;

/** The launcher-apps details of one user profile, as UserProfilePayload reads them for the model. */
public final class UserLauncherAppsDetails {
    /**
     * A plain field that reads false until it is set.
     */
    public boolean hidePackageFromSuggestions;
}
