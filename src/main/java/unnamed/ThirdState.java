package unnamed;

public final class ThirdState {
    /**
     * Single shared instance. The private constructor keeps it the only one.
     */
    public static final ThirdState instance = new ThirdState();

    private ThirdState() {
    }
}
