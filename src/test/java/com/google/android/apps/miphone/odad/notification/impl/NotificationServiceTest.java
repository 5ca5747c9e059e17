package com.google.android.apps.miphone.odad.notification.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.Service;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The notification listener the manifest declares: it stays sticky and logs what it is shown. */
@RunWith(RobolectricTestRunner.class)
public final class NotificationServiceTest {

  @Test
  public void startsStickyAndLogsPostedNotification() {
    // Lets Log.isLoggable pass for this tag, so the service's verbose messages reach ShadowLog.
    ShadowLog.setLoggable("NotificationService", Log.VERBOSE);
    NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

    // A null intent, as on a sticky restart, still returns START_STICKY.
    assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));

    // The log line must carry this notification's id and package, 7 and com.example.chat.
    StatusBarNotification posted = new StatusBarNotification("com.example.chat", "com.example.chat", 7,
        null, 10123, 0, new Notification(), Process.myUserHandle(), null, 0L);
    NotificationListenerService.RankingMap ranking =
        new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]);
    service.onNotificationPosted(posted, ranking);

    assertTrue(ShadowLog.getLogsForTag("NotificationService").stream()
        .anyMatch(item -> item.msg.contains("Notification posted: 7 com.example.chat")));
    // A null notification is not guarded and throws.
    assertThrows(NullPointerException.class, () -> service.onNotificationPosted(null, ranking));
  }
}
