// Stand-in for AndroidX's NotificationCompat.Builder (R8-renamed): collects the fields the app sets and builds a platform Notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

public class NotificationBuilder {
  private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

  private final Context context;
  private final String channelId;
  private int smallIcon;
  private CharSequence contentTitle;
  private CharSequence contentText;
  private boolean ongoing;
  private boolean onlyAlertOnce;
  private boolean autoCancel;

  public int color;
  public Bundle extras;
  public int priority;
  public boolean showWhen = true;
  public long timeoutAfter;
  public PendingIntent contentIntent;
  public final ArrayList<NotificationAction> actions = new ArrayList<>();
  /** Holds the fields set directly on the notification, such as deleteIntent. */
  public final Notification notification = new Notification();

  public NotificationBuilder(Context context, String channelId) {
    this.context = context;
    this.channelId = channelId;
  }

  /** Cuts very long text, as notifications do not show more. */
  public static CharSequence limitCharSequenceLength(CharSequence text) {
    if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
      return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }
    return text;
  }

  public NotificationBuilder setSmallIcon(int icon) {
    this.smallIcon = icon;
    return this;
  }

  public NotificationBuilder setContentTitle(CharSequence title) {
    this.contentTitle = limitCharSequenceLength(title);
    return this;
  }

  public NotificationBuilder setContentText(CharSequence text) {
    this.contentText = limitCharSequenceLength(text);
    return this;
  }

  public NotificationBuilder setOngoing(boolean ongoing) {
    this.ongoing = ongoing;
    return this;
  }

  public NotificationBuilder setAutoCancel(boolean autoCancel) {
    this.autoCancel = autoCancel;
    return this;
  }

  public NotificationBuilder setOnlyAlertOnce() {
    this.onlyAlertOnce = true;
    return this;
  }

  /**
   * Unlike NotificationCompat's setShowWhen(boolean), this takes no argument and can only set
   * true; showWhen starts true in both.
   */
  public NotificationBuilder setShowWhen() {
    this.showWhen = true;
    return this;
  }

  /** Keeps the platform defaults: no sound, vibration or lights of their own. */
  public NotificationBuilder applyDefaults() {
    this.notification.defaults = 0;
    return this;
  }

  /** The same value as timeoutAfter, under the name Kotlin callers use. */
  public long getTimeout() {
    return timeoutAfter;
  }

  public void setTimeout(long timeout) {
    this.timeoutAfter = timeout;
  }

  public Notification build() {
    // Unlike NotificationCompat, this applies no style or fallbacks for older platforms; this
    // Notification.Builder constructor needs API 26.
    Notification.Builder builder = new Notification.Builder(context, channelId)
        .setSmallIcon(smallIcon)
        .setColor(color)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setOngoing(ongoing)
        .setOnlyAlertOnce(onlyAlertOnce)
        .setAutoCancel(autoCancel)
        .setShowWhen(showWhen)
        .setPriority(priority)
        .setDefaults(notification.defaults)
        .setContentIntent(contentIntent)
        .setDeleteIntent(notification.deleteIntent);
    if (extras != null) {
      builder.addExtras(extras);
    }
    // Zero or less means no timeout.
    if (timeoutAfter > 0) {
      builder.setTimeoutAfter(timeoutAfter);
    }
    for (NotificationAction action : actions) {
      builder.addAction(action.toPlatformAction());
    }
    return builder.build();
  }
}
