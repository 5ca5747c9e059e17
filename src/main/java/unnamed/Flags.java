package unnamed;

public final class Flags {
    // Read by other classes only to run this static initializer.
    public static final int LOAD_MARKER;

    static {
        // LOAD_MARKER is assigned here and not at its declaration, so it is not a compile-time
        // constant and a read of it loads this class.
        LOAD_MARKER = 0;
        Checks.checkNotNull(djl.a);
    }
}
