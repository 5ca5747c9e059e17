// Stand-in for Guava's Preconditions (plus Strings.isNullOrEmpty and an AIDL list writer), under the names the files call.
package unnamed;

import android.os.Parcel;
import java.util.List;

public final class Preconditions3 {
  private Preconditions3() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  /** Passes while the reference is set (the hooks before init() ran); a null one throws. */
  public static <T> T checkNull(T reference, Object message) {
    return checkNotNull(reference, message);
  }

  public static <T> T requireNotNull(T reference) {
    return checkNotNull(reference);
  }

  public static String checkString(String value) {
    return checkNotNull(value);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(format(template, args));
    }
  }

  public static void checkArgumentFormatted(boolean expression, String template, Object... args) {
    checkArgument(expression, template, args);
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
          format("start %s, end %s, size %s", start, end, size));
    }
  }

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /** Writes a list argument of a binder call into the request parcel. */
  public static void writeList(Parcel parcel, List list) {
    parcel.writeList(list);
  }

  /** Fills each %s of the template with the next argument; extra arguments go in brackets. */
  static String format(String template, Object... args) {
    String text = String.valueOf(template);
    StringBuilder builder = new StringBuilder();
    int start = 0;
    int i = 0;
    // A null args array leaves the template as it is. Guava's lenientFormat instead appends
    // "(Object[])null" in brackets.
    while (args != null && i < args.length) {
      int at = text.indexOf("%s", start);
      if (at == -1) {
        break;
      }
      builder.append(text, start, at).append(args[i++]);
      start = at + 2;
    }
    builder.append(text.substring(start));
    if (args != null && i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
