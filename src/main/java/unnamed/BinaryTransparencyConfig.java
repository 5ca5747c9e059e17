/*
 * Carries what KeyDownloadTask reads to fetch a key: the context whose package name is hashed into
 * the request, the HttpConnectionFactory that opens the connection, and the base URL. The logger
 * and the UTF-8 charset are static, so other classes reach them through the class.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class BinaryTransparencyConfig implements GrpcModelSpec {
    public static final Charset utf8Charset = StandardCharsets.UTF_8;
    public final Context context;
    public final fel taskRunner;
    public final HttpConnectionFactory urlBuilder;
    public final String url;

    public static final drq logger = drq.l("beg");

    public BinaryTransparencyConfig(Context context, fel taskrunner, HttpConnectionFactory urlbuilder, String url) {
        this.context = context;
        this.taskRunner = taskrunner;
        this.urlBuilder = urlbuilder;
        this.url = url;
    }

    /** The gRPC channel the VM launcher calls ProtectedDownloadService on. */
    @Override
    public fel getChannel() {
        return taskRunner;
    }
}
