/*
 * IOException subtype that takes only a message, no cause.
 */
package unnamed;

import java.io.IOException;

public final class StorageIoException extends IOException {
    public StorageIoException(String msg) {
        super(msg);
    }
}
