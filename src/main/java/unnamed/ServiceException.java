/*
 * Checked exception. The no-argument and byte-array constructors give no message and no cause; the
 * Throwable constructor keeps the cause.
 */
package unnamed;

public final class ServiceException extends Exception {
    public ServiceException() {
        this((byte[]) null);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

    public ServiceException(byte[] marker) {
        super((Throwable) null);
    }
}
