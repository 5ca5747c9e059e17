/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    public ValidationException(String msg) {
        super(msg);
    }
}
