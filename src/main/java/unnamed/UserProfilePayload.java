/*
 * Holds the single hide-from-suggestions flag copied from a UserLauncherAppsDetails. Equality,
 * hashing and text output depend on that flag alone.
 */
package unnamed;

public final class UserProfilePayload {

    public final boolean hideFromSuggestions;

    public UserProfilePayload(UserLauncherAppsDetails data) {
        // getClass works as a null check, so a null source throws NullPointerException.
        data.getClass();
        boolean first = data.hidePackageFromSuggestions;
        this.hideFromSuggestions = first;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserProfilePayload)) {
            return false;
        } else {
            UserProfilePayload other = (UserProfilePayload)obj;
            if (!(this.hideFromSuggestions == other.hideFromSuggestions)) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        return HashUtils.hash(this.hideFromSuggestions);
    }

    public final String toString() {
        return "MoiraiSwUserProfilePayload(hideFromSuggestions=" + this.hideFromSuggestions + ")";
    }
}
