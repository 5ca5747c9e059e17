/*
 * Checked exception with no message and no cause. The byte-array argument is ignored.
 */
package unnamed;

public final class DecodingException extends Exception {
    public DecodingException() {
        this(null);
    }

    public DecodingException(byte[] marker) {
        super((Throwable) null);
    }
}
