/*
 * Checked exception with no message and no cause. The byte-array argument is ignored.
 */
package unnamed;

public final class EncodingException extends Exception {
    public EncodingException() {
        this(null);
    }

    public EncodingException(byte[] marker) {
        super((Throwable) null);
    }
}
