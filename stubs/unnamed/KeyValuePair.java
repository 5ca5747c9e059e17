// Stand-in for kotlin's Pair as androidx.savedstate's savedState(vararg pairs) takes it: a key and a value.
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
