package unnamed;

/**
 * Only logged by VmStateMonitor; unlike a failure, a stop deletes nothing.
 */
public final class VmStoppedState {
    /**
     * Single shared instance. The private constructor keeps it the only one.
     */
    public static final VmStoppedState instance = new VmStoppedState();

    private VmStoppedState() {
    }
}
