// Stand-in for androidx.lifecycle's LifecycleRegistryOwner: an owner that gives its registry.
package unnamed;

public interface LifecycleOwnerProvider {
    LifecycleStateRegistry getLifecycle();
}
