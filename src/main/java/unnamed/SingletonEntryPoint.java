package unnamed;

import java.util.Set;

/**
 * Singleton-scope entry point of the app component. getNoModules is the component's (empty) set
 * of DisableFragmentGetContextFix bindings, which fragments read as disableFragmentGetContextFix.
 */
public interface SingletonEntryPoint extends FragmentContextFixEntryPoint {
    Set getNoModules();

    @Override
    default Set disableFragmentGetContextFix() {
        // Delegates, so the binding set is always the one getNoModules gives.
        return getNoModules();
    }
}
