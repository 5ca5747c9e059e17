// Stand-in for androidx.savedstate's SavedStateRegistryOwner (R8 name).
package unnamed;

public interface aje extends aat {
    /** getSavedStateRegistry */
    bki ac();
}
