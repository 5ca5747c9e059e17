package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Wraps intents into PendingIntents by what their component is. The work intents that
 * ReceiverService builds name WorkService, so they become foreground-service PendingIntents: when
 * Safety Center, the notification or the package installer fires them, WorkService starts with
 * the intent's work type and input, as a direct start would.
 */
public final class PendingIntents {

    private PendingIntents() {
    }

    /** An intent for a broadcast receiver, or for a service when its component is one. */
    public static PendingIntent getBroadcast(Context context, Intent intent, int flags, int requestCode) {
        // Only an intent with an explicit component that resolves as a service becomes a
        // foreground-service PendingIntent. Implicit intents always take the broadcast path.
        if (isService(context, intent)) {
            // The service that this starts must call startForeground promptly once it has started.
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, Intent intent, int flags) {
        // Request code 0 is used for every activity intent. Intents that differ only in their
        // extras therefore share one PendingIntent, and the flags decide whether the extras get
        // replaced.
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    public static PendingIntent create(Context context, Intent intent, int flags) {
        return create(context, intent, flags, 0);
    }

    /** Starts the service the intent names, or else the activity it names. */
    public static PendingIntent create(Context context, Intent intent, int flags, int requestCode) {
        if (isService(context, intent)) {
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    private static boolean isService(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            return false;
        }
        try {
            // Any component that the package manager cannot find as a service counts as not being
            // one.
            context.getPackageManager().getServiceInfo(component, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
