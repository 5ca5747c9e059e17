/*
 * Static initialization loads androidx FragmentTransitionSupport and builds it by reflection with
 * its no-argument constructor. Any exception, including a missing class, is swallowed, and NONE is
 * always 0.
 */
package unnamed;

public final class FragmentTransitionLoader {
    public static final int NONE;

    static {
        NONE = 0;
        try {
            Class<?> implClass = Class.forName("androidx.transition.FragmentTransitionSupport");
            FragmentTransitionImpl impl = (FragmentTransitionImpl) implClass.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
        }
        catch (Exception ex) {
        }
    }
}
