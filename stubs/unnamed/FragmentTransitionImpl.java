// Stand-in for androidx.fragment's FragmentTransitionImpl: base of the optional transition support,
// which this app does not ship.
package unnamed;

/**
 * Declares none of the abstract transition methods of androidx's class.
 */
public abstract class FragmentTransitionImpl {
    public FragmentTransitionImpl() {
    }
}
