// Stand-in for appcompat's EmojiTextViewHelper: an input filter a TextView can switch off. This app
// ships no emoji data, so the filter passes text through unchanged.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class TextFeatureHelper {
    /** The switchable filter. */
    public static final class Filter implements InputFilter {
        /**
         * Never read: the filter acts the same when false.
         */
        public boolean enabled = true;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return null;
        }
    }

    public final Filter filter = new Filter();

    /** Loads the emoji support once; there is nothing to load here. */
    public static void ensureInitialized() {
    }
}
