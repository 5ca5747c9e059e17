package unnamed;

/**
 * The check OdadApplication makes before running the start-up hooks: the process kind must have
 * been decided, and the process must be the app's own (not an isolated or helper process).
 */
public final class InitChecks {
    private InitChecks() {}

    public static boolean isInitialized() {
        Boolean special = ProcessInfo.specialProcess;
        // Null means the process kind is not decided yet, which also fails the check.
        return special != null && !special.booleanValue();
    }
}
