// Stand-in for androidx.lifecycle's LifecycleOwner (R8 name).
package unnamed;

public interface aat {
    /** getLifecycle */
    aaq D();
}
