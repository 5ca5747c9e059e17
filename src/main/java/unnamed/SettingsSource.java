package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Optional;

/**
 * The protections settings the session factory and manager start from: preset values when the
 * component has any, otherwise what the app stored in its preferences.
 */
public final class SettingsSource {
    static final String FILE = "protections_settings";

    private final Context context;
    private final Optional presetValues;

    public SettingsSource(Context context, Optional presetValues) {
        this.context = context;
        this.presetValues = presetValues;
    }

    public String get(String key) {
        // Preset values replace the preferences entirely: a key missing from them gives null even
        // if it is stored.
        if (presetValues.isPresent()) {
            Object value = ((Map) presetValues.get()).get(key);
            return value != null ? value.toString() : null;
        }
        return prefs().getString(key, null);
    }

    public void put(String key, String value) {
        // Always writes the preferences, which get ignores while presets exist; apply saves to
        // disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
