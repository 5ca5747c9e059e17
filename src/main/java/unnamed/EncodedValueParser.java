/*
 * Decodes strings where each byte is written as two hex digits shifted up by 23 in character code,
 * and splits an 'E'-separated list of such values. parseEncodedList drops empty and odd-length
 * parts before decoding, so decodeShiftedHex only sees even-length input from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EncodedValueParser {

    public static final EncodedValueParser INSTANCE = new EncodedValueParser();

    private EncodedValueParser() {
    }

    /**
     * Null input throws NullPointerException from getClass; an empty string counts as even.
     */
    public static final boolean isEvenLength(String value) {
        value.getClass();
        return value.length() % 2 == 0;
    }

    // Each character pair is a hex byte whose digits are shifted up by 23.
    public static final String decodeShiftedHex(String encoded) {
        encoded.getClass();
        // Odd-length input yields an empty string rather than a partial result.
        if (!isEvenLength(encoded)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(encoded.length() / 2);
        for (int i = 0; i <= encoded.length() - 1; i += 2) {
            int hi = OptionalUtils.digitValue((char) (encoded.charAt(i) - 23));
            int lo = OptionalUtils.digitValue((char) (encoded.charAt(i + 1) - 23));
            // Example: digit values 1 and 2 give (1 << 4) | 2 = 18 as the char.
            char ch = (char) ((hi << 4) | lo);
            builder.append(ch);
        }
        return builder.toString();
    }

    public static final List<String> parseEncodedList(String encoded) {
        encoded.getClass();
        Iterable<String> parts = OptionalUtils.split(encoded, new char[]{'E'});
        ArrayList nonEmpty = new ArrayList();
        for (String part : parts) {
            String current = part;
            if (current.length() > 0) {
                nonEmpty.add(current);
            }
        }
        ArrayList evenLengthParts = new ArrayList();
        for (Object item : nonEmpty) {
            String current = (String) item;
            if (isEvenLength(current)) {
                evenLengthParts.add(item);
            }
        }
        ArrayList decoded = new ArrayList(CollectionUtils2.sizeOf(evenLengthParts));
        for (Object part : evenLengthParts) {
            decoded.add(decodeShiftedHex((String) part));
        }
        return decoded;
    }
}
