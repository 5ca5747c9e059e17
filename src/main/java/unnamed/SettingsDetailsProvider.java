package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device settings the device feature collector reads: developer options and ADB. */
public final class SettingsDetailsProvider {
    private final Context context;

    public SettingsDetailsProvider(Context context) {
        this.context = context;
    }

    public boolean developerOptionsEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public boolean adbEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }
}
