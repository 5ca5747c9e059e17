package unnamed;

/**
 * Marks a failed VM; VmStateMonitor deletes it unless a delete was already requested.
 */
public final class VmFailedState {
    /**
     * Single shared instance. The private constructor keeps it the only one.
     */
    public static final VmFailedState instance = new VmFailedState();

    private VmFailedState() {
    }
}
