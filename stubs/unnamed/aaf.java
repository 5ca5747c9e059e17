// Stand-in for androidx.lifecycle's CompositeGeneratedAdaptersObserver (R8 name).
package unnamed;

public final class aaf implements aar {
    private final aal[] adapters;

    public aaf(aal[] adapters) {
        this.adapters = adapters;
    }

    @Override
    public final void a(aat owner, aao event) {
        for (aal adapter : adapters) {
            adapter.a(owner, event);
        }
    }
}
