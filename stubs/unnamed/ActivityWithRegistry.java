// Stand-in for androidx.lifecycle's LifecycleOwner as ParcelHelper names it.
package unnamed;

public interface ActivityWithRegistry {
    LifecycleStateRegistry getLifecycleRegistry();
}
