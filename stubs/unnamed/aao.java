// Stand-in for androidx.lifecycle's Lifecycle.Event (R8 name).
package unnamed;

public enum aao {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state the lifecycle is in right after this event. */
    public final aap a() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return aap.CREATED;
            case ON_START:
            case ON_PAUSE:
                return aap.STARTED;
            case ON_RESUME:
                return aap.RESUMED;
            case ON_DESTROY:
                return aap.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves a lifecycle up into state, or null. */
    public static aao b(aap state) {
        switch (state) {
            case CREATED:
                return ON_CREATE;
            case STARTED:
                return ON_START;
            case RESUMED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves a lifecycle down out of state, or null. */
    public static aao c(aap state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
