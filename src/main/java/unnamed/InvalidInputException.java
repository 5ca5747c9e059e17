/*
 * Unchecked IllegalArgumentException subtype; QualifiedName.parse throws it when input does not
 * split into exactly two parts.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String msg) {
        super(msg);
    }

    public InvalidInputException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
