package unnamed;

/** The module of the component's optional bindings; read by others only to run its initializer. */
public final class OptionalBindingModule {
    public static final int LOAD_MARKER;

    static {
        // It is set here rather than inline, so it is not a compile-time constant and reading it
        // runs class initialization.
        LOAD_MARKER = 0;
    }

    private OptionalBindingModule() {}
}
