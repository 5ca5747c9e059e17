package unnamed;

/** The classifier config's logger when nothing is logged: every record is dropped. */
public final class NoopLogger {
    public static final NoopLogger INSTANCE = new NoopLogger();

    private NoopLogger() {}

    /**
     * The message and arguments are ignored, and nothing is formatted or kept.
     */
    public void log(String message, Object... args) {}
}
