package unnamed;

public final class FirstState {
    /**
     * Single shared instance. The private constructor keeps it the only one.
     */
    public static final FirstState instance = new FirstState();

    private FirstState() {
    }
}
