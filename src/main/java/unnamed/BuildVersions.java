package unnamed;

import android.os.Build;

/** Release checks for the classifiers the component gates on the platform version. */
public final class BuildVersions {
    private BuildVersions() {}

    /** API 34 (Android 14) or later. */
    public static boolean isAtLeastRecentRelease() {
        // 34 is Android 14; any earlier release returns false.
        return Build.VERSION.SDK_INT >= 34;
    }

    /**
     * Whether a preview build's codename is at or past the named release: "REL" is a release
     * build, never a preview; otherwise the codenames compare alphabetically.
     */
    public static boolean isAtLeastCodename(String release, String codename) {
        if ("REL".equals(codename)) {
            return false;
        }
        // For example, codename "V" against release "U" gives true, and "T" gives false.
        return codename.compareToIgnoreCase(release) >= 0;
    }
}
