// Stand-in for the pack manager's small checks and formatting helpers.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PackUtils {
  private PackUtils() {}

  public static void requireNonNegative(String name, int value) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " must not be negative: " + value);
    }
  }

  public static String formatTimestamp(long timestampMillis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timestampMillis));
  }

  public static final int DEFAULT_VALUE = 0;

  public static long checkNotNegative(String name, long value) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " must not be negative: " + value);
    }
    return value;
  }

  public static long validate(String name, long value) {
    return checkNotNegative(name, value);
  }

  public static void checkNotClosed(boolean closed) {
    if (closed) {
      throw new IllegalStateException("Already closed");
    }
  }

  /** Names in the "redacted" namespace (or starting with it) are not logged. */
  public static boolean isRedacted(String namespace) {
    return namespace != null && namespace.startsWith("redacted");
  }

  /** A constraint setting: 1 required, 2 not required, other values unset. */
  private static String constraint(int value) {
    return value == 1 ? "y" : value == 2 ? "n" : "-";
  }

  public static String formatCounts(int a, int b, int c, int d) {
    return constraint(a) + constraint(b) + constraint(c) + constraint(d);
  }

  public static String formatFlags(int flags) {
    return "f " + flags;
  }

  public static String describeFlags(int flags) {
    return formatFlags(flags);
  }

  public static String loggableFile(java.io.File file) {
    return file == null ? "null" : file.getName();
  }

  public static String loggableUrl(String namespace, String url) {
    return isRedacted(namespace) ? "redacted" : url;
  }
}
