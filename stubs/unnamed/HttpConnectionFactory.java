// Stand-in for the HTTP client's connection factory interface (open a URL, say whether direct).
package unnamed;

import java.net.HttpURLConnection;

public interface HttpConnectionFactory {
  HttpURLConnection openConnection(String url);

  boolean isDirect();
}
