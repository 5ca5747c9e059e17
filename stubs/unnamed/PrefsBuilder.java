// Stand-in for Tink's AndroidKeysetManager.Builder: a keyset kept in shared preferences. The keyset is
// stored unwrapped, as Tink does when the Android keystore master key cannot be used (as under Robolectric).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.SecureRandom;

public final class PrefsBuilder {
    public KeyTemplate keyTemplate;
    private Context context;
    private String keysetName;
    private String prefFileName;

    public PrefsBuilder(byte[] unused1, byte[] unused2) {
    }

    public PrefsBuilder withSharedPref(Context context, String keysetName, String prefFileName) {
        this.context = context;
        this.keysetName = keysetName;
        this.prefFileName = prefFileName;
        return this;
    }

    public PrefsBuilder withMasterKeyUri(String masterKeyUri) {
        return this;
    }

    /** Reads the keyset, or makes a new one from the key template and stores it. */
    public synchronized KeysetManager build() {
        SharedPreferences prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        String stored = prefs.getString(keysetName, null);
        byte[] key;
        if (stored == null) {
            if (keyTemplate == null || !"AES256_GCM".equals(keyTemplate.name)) {
                throw new IllegalStateException("No keyset and no supported key template");
            }
            key = new byte[32];
            new SecureRandom().nextBytes(key);
            // Only the raw 32-byte key is stored, Base64-encoded. Tink stores a serialized keyset,
            // hex-encoded.
            prefs.edit().putString(keysetName, android.util.Base64.encodeToString(key, android.util.Base64.NO_WRAP)).commit();
        } else {
            key = android.util.Base64.decode(stored, android.util.Base64.NO_WRAP);
        }
        return new KeysetManager(new KeysetHandle(key));
    }

    /** The built manager: it hands out the keyset handle. */
    public static final class KeysetManager {
        private final KeysetHandle handle;

        KeysetManager(KeysetHandle handle) {
            this.handle = handle;
        }

        public KeysetHandle getKeysetHandle() {
            return handle;
        }
    }
}
