/*
 * Decodes text by normalizing it with TextNormalizer and passing it to one shared configured
 * decoder; the input must be a String.
 */
package unnamed;

public final class Base64Utils {

    public static final ByteKeyHolder decoder = ByteKeyHolder.DEFAULT.configured();

    public static final byte[] decode(CharSequence charSequence) {
        charSequence.getClass();
        ByteKeyHolder decoder = Base64Utils.decoder;
        String string = TextNormalizer.normalize((String) charSequence);
        string.getClass();
        return decoder.decode(string);
    }
}
