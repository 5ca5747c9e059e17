// Stand-in for androidx.core's ViewCompat statics as OneShotAttachListener reads them (R8 merged).
package unnamed;

public final class ViewAttributes {
    /** Attribute ids read by view helpers; none are needed here. */
    public static final int[] attrs = {};

    private ViewAttributes() {
    }
}
