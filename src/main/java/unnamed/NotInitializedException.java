package unnamed;

/** Thrown when the app's start-up runs before the process was recognised as the app's own. */
public final class NotInitializedException extends IllegalStateException {
    /**
     * This is unchecked as an IllegalStateException, so callers need not declare it.
     */
    public NotInitializedException() {
        super("Start-up hooks run only in the app's own, initialized process");
    }
}
