/*
 * Abstract IOException for fetch errors; each subclass classifies itself as transient or fatal.
 */
package unnamed;

import java.io.IOException;

public abstract class FetchException extends IOException {
    public FetchException(String message) {
        super(message);
    }

    public abstract boolean isTransient();

    public abstract boolean isFatal();
}
