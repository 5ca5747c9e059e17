// Stand-in for androidx.lifecycle's ViewModelStoreOwner (R8 name).
package unnamed;

public interface aby {
    /** getViewModelStore */
    bki ad();
}
