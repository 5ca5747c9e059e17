// Stand-in for androidx.lifecycle's Lifecycle.State (R8 name).
package unnamed;

public enum aap {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** isAtLeast */
    public final boolean a(aap state) {
        return compareTo(state) >= 0;
    }
}
