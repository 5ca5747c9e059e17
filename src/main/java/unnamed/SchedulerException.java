package unnamed;

/**
 * Checked exception carrying only a message; callers must declare or catch it.
 */
public final class SchedulerException extends Exception {
    public SchedulerException(String msg) {
        super(msg);
    }
}
