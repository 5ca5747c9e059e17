// Stand-in for androidx.lifecycle's LifecycleObserver as ParcelHelper names it.
package unnamed;

public interface LifecycleListener extends aas {
}
