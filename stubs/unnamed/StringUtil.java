// Stand-in for androidx.room's StringUtil: comma-separated "?" placeholders for IN lists.
package unnamed;

public final class StringUtil {
    private StringUtil() {}

    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    // The same renamed name also carries Kotlin's text helpers (kotlin.text.StringsKt), which
    // these pass on to the real kotlin-stdlib. split's last argument is the default-argument mask
    // of the compiled call and is unused.

    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }
}
