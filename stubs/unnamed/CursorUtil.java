// Stand-in for androidx.room's CursorUtil (older API name of the column look-up); the name also
// carries a prefix test on changed flag names.
package unnamed;

public final class CursorUtil {
    private CursorUtil() {}

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** androidx.lifecycle ReportFragment part (ui): reports the activity's lifecycle to its registry. */
    public static void registerIn(android.app.Activity activity) {
        LifecycleHooks.registerIn(activity);
    }

    /** Whether any name in the list starts with the prefix (used for changed flag names). */
    public static boolean containsPrefix(java.util.List names, String prefix) {
        for (Object name : names) {
            if (name instanceof String && ((String) name).startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The app's version-name parser under the merged name the component calls (see VersionParts). */
    public static VersionParts parseVersion(String versionName) {
        return VersionParts.parse(versionName);
    }
}
