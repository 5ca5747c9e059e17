// Stand-in for androidx.lifecycle's LifecycleObserver marker (R8 name).
package unnamed;

public interface aas {
}
