// Stand-in for androidx.lifecycle's LifecycleEventObserver (R8 name): one callback per event.
package unnamed;

public interface aar extends aas {
    void a(aat owner, aao event);
}
