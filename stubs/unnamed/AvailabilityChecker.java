// Stand-in for Play services' GoogleApiAvailability: answers from the Play services package as the
// device's PackageManager reports it (0 present, 1 missing, 3 disabled) and notifies through
// NotificationManager.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AvailabilityChecker {
  static final String PACKAGE = "com.google.android.gms";

  public int checkAvailability(Context context) {
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(PACKAGE, 0);
      // Never returns 2 (update required); Play services' own check also compares the installed
      // version.
      return info.enabled ? 0 : 3;
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
  }

  public PendingIntent getErrorResolution(Context context, int errorCode, String tag) {
    Intent intent;
    if (errorCode == 1 || errorCode == 2) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE + "&referrer=" + tag));
    } else if (errorCode == 3) {
      intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + PACKAGE));
    } else {
      return null;
    }
    return PendingIntent.getActivity(context, errorCode, intent, PendingIntent.FLAG_IMMUTABLE);
  }

  public void notifyUser(Context context, int errorCode, PendingIntent resolution) {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    manager.createNotificationChannel(new NotificationChannel(PACKAGE, "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
    manager.notify(39789, new Notification.Builder(context, PACKAGE)
        .setSmallIcon(android.R.drawable.stat_sys_warning)
        .setContentTitle("Google Play services error " + errorCode)
        .setContentIntent(resolution)
        .setAutoCancel(true)
        .build());
  }
}
