// Stand-in for the file-storage library's MalformedUriException: a Uri its backends cannot use.
package unnamed;

import java.io.IOException;

public class InvalidUriException extends IOException {
    public InvalidUriException(String message) {
        super(message);
    }
}
