package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * The file backend of the app's file storage (scheme "android"): android://<package>/files/<path>
 * names a file under the app's files directory.
 */
public final class LoggingSink {
  public static final String SCHEME = "android";
  private final ContextHolder contextHolder;

  public LoggingSink(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
  }

  public File toFile(Uri uri) {
    String path = uri.getPath();
    if (path == null || !path.startsWith("/files/")) {
      throw new IllegalArgumentException("Not a files-directory uri: " + uri);
    }
    return new File(contextHolder.context.getFilesDir(), path.substring("/files/".length()));
  }
}
