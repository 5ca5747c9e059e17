package unnamed;

/**
 * Checked exception carrying only a message; there is no cause constructor.
 */
public final class ValidationException extends Exception {
    public ValidationException(String msg) {
        super(msg);
    }
}
