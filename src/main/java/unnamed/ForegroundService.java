package unnamed;

import android.content.Context;
import android.content.Intent;

/** The foreground service the pack manager runs long downloads in (kind 96). */
public final class ForegroundService {
    public final Context context;
    public final Class serviceClass;

    public ForegroundService(Context context, Class serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    /** Starts the service in the foreground. */
    public void start() {
        // On Android 8 and later the service must then call startForeground promptly, or the
        // system stops it.
        context.startForegroundService(new Intent(context, serviceClass));
    }

    public void stop() {
        // Stops the service whatever number of start calls came before.
        context.stopService(new Intent(context, serviceClass));
    }
}
