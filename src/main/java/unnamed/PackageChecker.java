package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Lets the app's file storage open only its own package's files: an android: URI must name this
 * package (or none).
 */
public final class PackageChecker {
  public static final Logger LOG = Logger.getLogger("cjp");
  /** The scheme the check applies to. */
  public static final String DEFAULT_SOURCE = LoggingSink.SCHEME;
  private final Context context;
  private final String scheme;

  public PackageChecker(Context context, String scheme) {
    this.context = context;
    this.scheme = scheme;
  }

  public boolean accepts(Uri uri) {
    // A URI with another scheme, or with no scheme at all, is always accepted.
    if (!scheme.equals(uri.getScheme())) {
      return true;
    }
    String authority = uri.getAuthority();
    // A missing or empty authority counts as this package. A URI that names any other package is
    // refused.
    return authority == null || authority.isEmpty() || authority.equals(context.getPackageName());
  }
}
