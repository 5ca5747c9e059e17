/*
 * Opens an HttpURLConnection for a url string by wrapping it in a ConnectionImpl built from the
 * store and config given at construction.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUrlConnectionFactory implements HttpConnectionFactory {

    private final ConnectionStore store;
    private final ServiceModule config;

    public HttpUrlConnectionFactory(ConnectionStore store, ServiceModule config) {
        this.store = store;
        this.config = config;
    }

    @Override
    public final HttpURLConnection openConnection(String url) {
        try {
            // Reading the static field makes sure ConnectionImpl is initialized first.
            Object lock = ConnectionImpl.lock;
            // A malformed url string makes this constructor throw MalformedURLException, which the
            // catch below passes on to the caller as is, without wrapping.
            var openUrl = new URL(url);
            return new ConnectionImpl(this.store, openUrl, this.config);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isDirect() {
        // Always reports false, whatever url or connection is involved.
        return false;
    }

    // Rethrows the throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
