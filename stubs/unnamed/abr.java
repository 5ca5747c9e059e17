// Stand-in for androidx.lifecycle's SingleGeneratedAdapterObserver (R8 name).
package unnamed;

public final class abr implements aar {
    private final aal adapter;

    public abr(aal adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a(aat owner, aao event) {
        adapter.a(owner, event);
    }
}
