// Stand-in for AndroidX's NotificationCompat.Action (R8-renamed): one notification button.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.drawable.Icon;
import android.os.Bundle;

public class NotificationAction {
  public final Icon icon;
  public final CharSequence title;
  public final PendingIntent actionIntent;
  public final Bundle extras;
  public final RemoteInput[] remoteInputs;

  public NotificationAction(Icon icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInput[] remoteInputs) {
    this.icon = icon;
    this.title = title;
    this.actionIntent = actionIntent;
    this.extras = extras != null ? extras : new Bundle();
    this.remoteInputs = remoteInputs;
  }

  Notification.Action toPlatformAction() {
    Notification.Action.Builder builder = new Notification.Action.Builder(icon, title, actionIntent).addExtras(extras);
    if (remoteInputs != null) {
      for (RemoteInput input : remoteInputs) {
        builder.addRemoteInput(input);
      }
    }
    return builder.build();
  }
}
