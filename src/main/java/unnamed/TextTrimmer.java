/*
 * Strips invisible characters from both ends of text. trim first drops leading code points, then
 * trailing ones, where a code point counts as invisible if it is whitespace, default-ignorable or
 * a control character, or if a default Paint has no glyph for it; the first visible code point
 * from each side stops that pass.
 */
package unnamed;

import android.graphics.Paint;
import android.icu.text.UnicodeSet;
import android.text.TextUtils;

public final class TextTrimmer {
    public static final int DEFAULT_FLAGS;
    private static final UnicodeSet ignorableChars;

    static {
        DEFAULT_FLAGS = 0;

        // Freezing makes the set immutable, so one instance can be shared across threads.
        final UnicodeSet freeze = new UnicodeSet("[[:White_Space:][:Default_Ignorable_Code_Point:][:gc=Cc:]]", false).freeze();
        freeze.getClass();
        ignorableChars = freeze;
    }

    private static boolean isInvisibleChar(Paint paint, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            // Only a single code point can count as invisible; longer or empty text returns false.
            if (Character.codePointCount(text, 0, text.length()) != 1) {
                return false;
            } else {
                return (!ignorableChars.contains(text)) ? (!paint.hasGlyph((String) text) ? true : false) : true;
            }
        } else {
            return false;
        }
    }

    public static final CharSequence trim(CharSequence text) {
        text.getClass();
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(text)) {
                Paint paint = new Paint();
                int[] codePoints = CodePointUtils.codePoints(text).toArray();
                codePoints.getClass();
                int leadingLength = 0;
                for (int index = 0; index < codePoints.length; index++) {
                    String character = CodePointUtils.fromCodePoint(codePoints[index]);
                    if (!isInvisibleChar(paint, character)) {
                        break;
                    }
                    // Lengths are summed in UTF-16 units, so a surrogate pair adds 2 and the cut
                    // lands on a code point boundary.
                    leadingLength += character.length();
                }
                if (leadingLength != 0) {
                    text = text.subSequence(leadingLength, text.length());
                }
            }

            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text)) {
                Paint paint = new Paint();
                int[] codePoints = CodePointUtils.codePoints(text).toArray();
                codePoints.getClass();
                // Scans from the last code point backward, stopping at the first visible one or at
                // the start.
                int index = codePoints.length - 1;
                int trailingLength;
                if (index >= 0) {
                    trailingLength = 0;
                    while (true) {
                        int nextIndex = index - 1;
                        String character = CodePointUtils.fromCodePoint(codePoints[index]);
                        if (!isInvisibleChar(paint, character)) {
                            break;
                        }
                        trailingLength += character.length();
                        if (nextIndex < 0) {
                            break;
                        }
                        index = nextIndex;
                    }
                } else {
                    trailingLength = 0;
                }
                if (trailingLength != 0) {
                    // Example: for a space, a, b, tab, the leading pass removes 1 unit and this
                    // pass 1 more, leaving ab; all-invisible text is emptied by the leading pass,
                    // so this pass is skipped.
                    text = text.subSequence(0, text.length() - trailingLength);
                }
            }
        }

        return text;
    }

}
