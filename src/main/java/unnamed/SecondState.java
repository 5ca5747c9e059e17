package unnamed;

public final class SecondState {
    /**
     * Single shared instance. The private constructor keeps it the only one.
     */
    public static final SecondState instance = new SecondState();

    private SecondState() {
    }
}
