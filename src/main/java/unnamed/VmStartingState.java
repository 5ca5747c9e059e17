package unnamed;

/**
 * The state WaitCondition waits to leave; any other state ends the wait.
 */
public final class VmStartingState {
    /**
     * Single shared instance. The private constructor keeps it the only one.
     */
    public static final VmStartingState instance = new VmStartingState();

    private VmStartingState() {
    }
}
