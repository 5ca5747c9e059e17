// Stand-in for androidx.savedstate's SavedStateRegistryOwner as kept on a view tree (ViewTreeSavedStateRegistryOwner).
package unnamed;

public interface ViewTreeRegistryOwner extends aje {
}
