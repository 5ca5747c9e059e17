// Stand-in for androidx.lifecycle's FullLifecycleObserverAdapter (R8 name).
package unnamed;

public final class aah implements aar {
    private final aag full;
    private final aar events;

    public aah(aag full, aar events) {
        this.full = full;
        this.events = events;
    }

    @Override
    public final void a(aat owner, aao event) {
        switch (event) {
            case ON_CREATE:
                full.onCreate(owner);
                break;
            case ON_START:
                full.onStart(owner);
                break;
            case ON_RESUME:
                full.onResume(owner);
                break;
            case ON_PAUSE:
                full.onPause(owner);
                break;
            case ON_STOP:
                full.onStop(owner);
                break;
            case ON_DESTROY:
                full.onDestroy(owner);
                break;
            default:
                throw new IllegalArgumentException("ON_ANY must not been send by anybody");
        }
        if (events != null) {
            events.a(owner, event);
        }
    }
}
