package unnamed;

import java.util.Set;

/**
 * Entry point read by InjectablePreferenceFragment: the bound values of the
 * DisableFragmentGetContextFix flag. At most one may be bound; an empty set means none.
 */
public interface FragmentContextFixEntryPoint {
    /**
     * Raw-typed set; an empty set is a valid answer, not an error.
     */
    Set disableFragmentGetContextFix();
}
