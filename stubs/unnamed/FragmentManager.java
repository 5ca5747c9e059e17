// Stand-in for androidx.fragment's FragmentManager under the name FragmentStore calls; same class as FragmentManager2.
package unnamed;

public class FragmentManager extends FragmentManager2 {
    public FragmentManager(ag host) {
        super(host, null);
    }

    /**
     * No debug-flag override here; androidx also returns true once enableDebugLogging(true) is
     * called.
     */
    public static boolean isLoggingEnabled(int level) {
        return isLoggable(level);
    }
}
