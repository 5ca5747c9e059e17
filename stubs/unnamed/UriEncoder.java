// Stand-in for the file-storage library's Uri fragment encoder: percent-encodes a serialized
// fragment through android.net.Uri.
package unnamed;

import android.net.Uri;

public final class UriEncoder {
    private UriEncoder() {}

    public static String encode(String fragment) {
        return Uri.encode(fragment);
    }
}
