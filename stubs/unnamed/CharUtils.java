// Stand-in for Kotlin stdlib's StringsKt helpers under another name.
package unnamed;

public final class CharUtils {
    private CharUtils() {}

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
