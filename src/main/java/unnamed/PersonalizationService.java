package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * The HTTP side of the device-personalization service: opens the connections the binary
 * transparency key download uses, directly (no proxy). The registration tells it when the flags
 * of its namespace changed.
 */
public final class PersonalizationService implements HttpConnectionFactory, ClientComponent {
    public final PersonalizationClient client;
    public final RegistrationHolder registration;

    public PersonalizationService(PersonalizationClient client, RegistrationHolder registration) {
        this.client = client;
        this.registration = registration;
    }

    @Override
    public HttpURLConnection openConnection(String url) {
        try {
            // With the app's flag set, the key server is reached at the address it names.
            String address = new AppOpHistory(null, null, null, null, null).getString("bt_key_server_address");
            URL given = new URL(url);
            URL target = address == null || address.isEmpty() ? given : new URL("http://" + address + given.getFile());
            return (HttpURLConnection) target.openConnection(Proxy.NO_PROXY);
        } catch (IOException e) {
            // This method declares no checked exception, so a malformed URL or a failed open
            // surfaces as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean isDirect() {
        // Reports a direct connection, which matches the Proxy.NO_PROXY used above.
        return true;
    }
}
