// Stand-in for androidx.lifecycle's LifecycleRegistry.min helper (R8 name).
package unnamed;

public final class te {
    private te() {
    }

    /** The lower of two states; the first wins ties and a null second. */
    public static aap f(aap state1, aap state2) {
        return (state2 != null && state2.compareTo(state1) < 0) ? state2 : state1;
    }
}
