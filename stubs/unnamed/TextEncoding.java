// Stand-in for Guava's BaseEncoding under the name the blob fetcher uses: HEX (base16, upper case
// unless lowerCase()) and BASE64 (standard alphabet, padded).
package unnamed;

import java.util.Base64;
import java.util.Locale;

public final class TextEncoding {
    public static final TextEncoding HEX = new TextEncoding(true, false);
    public static final TextEncoding BASE64 = new TextEncoding(false, false);

    private final boolean hex;
    private final boolean lower;

    private TextEncoding(boolean hex, boolean lower) {
        this.hex = hex;
        this.lower = lower;
    }

    /**
     * On BASE64 the flag is ignored here; Guava throws for its mixed-case alphabet.
     */
    public TextEncoding lowerCase() {
        return new TextEncoding(hex, true);
    }

    public String encode(byte[] bytes) {
        if (!hex) {
            return Base64.getEncoder().encodeToString(bytes);
        }
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(String.format(Locale.ROOT, "%02X", b & 0xff));
        }
        return lower ? out.toString().toLowerCase(Locale.ROOT) : out.toString();
    }
}
