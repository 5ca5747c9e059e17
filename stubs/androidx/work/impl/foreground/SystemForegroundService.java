// Stand-in for AndroidX WorkManager's SystemForegroundService: only its log tag is used.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Start intents are ignored here, unlike androidx's service, which runs foreground work from them.
 */
public class SystemForegroundService extends Service {
    public static final String TAG = "WM-SystemFgService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
