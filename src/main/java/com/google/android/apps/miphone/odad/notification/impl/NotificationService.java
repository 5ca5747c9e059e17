/*
 * A notification listener service that logs its lifecycle and notification traffic at fine level
 * and leaves the listener work to the OdadNotificationListener superclass. Bind, create and
 * destroy each call the superclass and then log. Posted and removed notifications log the
 * notification id and the posting package. onStartCommand asks the system to restart the service
 * if it is killed.
 */
package com.google.android.apps.miphone.odad.notification.impl;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import unnamed.LogMessage;
import unnamed.Logger;
import unnamed.OdadNotificationListener;

public final class NotificationService extends OdadNotificationListener {
    private static final Logger LOGGER =
            Logger.forName("com.google.android.apps.miphone.odad.notification.impl.NotificationService");

    @Override
    public final IBinder onBind(final Intent intent) {
        ((LogMessage) LOGGER.atFine().withSite(139)).log("Notification service onBound");
        // The superclass binder is returned unchanged, so the system's listener binding still goes
        // through the superclass.
        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        ((LogMessage) LOGGER.atFine().withSite(140)).log("Notification service onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ((LogMessage) LOGGER.atFine().withSite(141)).log("Notification service onDestroy");
    }

    @Override
    public final void onNotificationPosted(final StatusBarNotification statusBarNotification, final NotificationListenerService.RankingMap rankingMap) {
        // Both arguments are checked for null through getClass(), which throws
        // NullPointerException on null; the ranking map is not used otherwise.
        statusBarNotification.getClass();
        rankingMap.getClass();

        ((LogMessage) LOGGER.atFine().withSite(142)).logFormatted("Notification posted: %s %s",
                statusBarNotification.getId(), statusBarNotification.getPackageName());
    }

    @Override
    public final void onNotificationRemoved(final StatusBarNotification statusBarNotification, final NotificationListenerService.RankingMap rankingMap, final int i) {
        statusBarNotification.getClass();
        rankingMap.getClass();

        ((LogMessage) LOGGER.atFine().withSite(143)).logFormatted("Notification removed: %s %s",
                statusBarNotification.getId(), statusBarNotification.getPackageName());
    }

    @Override
    public final int onStartCommand(final Intent intent, final int i, final int i2) {
        super.onStartCommand(intent, i, i2);

        ((LogMessage) LOGGER.atFine().withSite(144)).logWithArgs("Notification service onStartCommand", intent, i, i2);
        // START_STICKY asks Android to recreate the service after its process is killed, and it
        // replaces whatever the superclass call returned.
        return START_STICKY;
    }
}
