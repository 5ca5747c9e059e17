// Stand-in for Kotlin stdlib helpers (StringsKt, RangesKt, SequencesKt, OptionalsKt, UnsignedKt) that the decompiled code calls through one bag.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class OptionalUtils {
    private OptionalUtils() {}

    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }

    public static Object orElse(Optional optional, Object fallback) {
        return optional.isPresent() ? optional.get() : fallback;
    }

    public static Object orDefault(Optional optional, Object fallback) {
        return orElse(optional, fallback);
    }

    public static Object valueOrDefault(Optional optional, Object fallback) {
        return orElse(optional, fallback);
    }

    /** The value of a present Optional, else null. */
    public static Object unwrap(Optional optional) {
        return optional.orElse(null);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** The value of a digit or letter in radix 36, or -1. */
    public static int digitValue(char c) {
        return Character.digit((int) c, 36);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    /** Kotlin's split$default: mask bit 2 (ignoreCase) and bit 4 (limit) take their defaults. */
    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Kotlin's split$default also takes ignoreCase and uses it when mask bit 2 is clear; this
        // stub always matches case.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }

    public static int initialCapacity(int value, int minimum) {
        return Math.max(value, minimum);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    /** Compares two longs as unsigned values. */
    public static int compareLong(long a, long b) {
        return Long.compareUnsigned(a, b);
    }

    /** A lazy iterator driven by a sequence-builder suspend lambda. */
    public static Iterator buildIterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /** A Kotlin Duration (its raw long form) of value in unit. */
    public static long toUnit(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    /** String.toUIntOrNull(): an unsigned 32-bit decimal as a DateValue, or null. */
    public static DateValue toDateValue(String s) {
        try {
            return new DateValue(Integer.parseUnsignedInt(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
