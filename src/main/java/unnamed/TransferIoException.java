/*
 * Checked IOException subtype built from a message alone.
 */
package unnamed;

import java.io.IOException;

public final class TransferIoException extends IOException {
    public TransferIoException(String msg) {
        super(msg);
    }
}
