// Stand-in for androidx.lifecycle's LifecycleRegistry under the name ParcelHelper and ComponentStore
// use; the registry itself is aaq.
package unnamed;

public class LifecycleStateRegistry extends aaq {
    public LifecycleStateRegistry(aat owner) {
        super(owner);
    }

    public final void addObserver(Object observer) {
        c(observer);
    }

    public final void removeObserver(Object observer) {
        d(observer);
    }

    public final LifecycleState getCurrentState() {
        return LifecycleState.values()[a().ordinal()];
    }
}
