package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persephone's download bookkeeping in the app's private preferences: the last stored blob id per
 * key and when it was fetched.
 */
public final class PrefsStore {
    static final String FILE = "persephone_prefs";

    private final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Returns null for a key that was never stored.
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk asynchronously. Reads in this process see the value at once, but a
        // process killed right after may lose it.
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
