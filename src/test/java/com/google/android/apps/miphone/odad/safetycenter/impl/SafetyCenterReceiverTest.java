package com.google.android.apps.miphone.odad.safetycenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.safetycenter.SafetyCenterManager;
import android.safetycenter.SafetyEvent;
import android.safetycenter.SafetySourceData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSafetyCenterManager;

/** Safety Center asks the app to refresh its source and gets the stored card warnings back. */
@RunWith(RobolectricTestRunner.class)
public final class SafetyCenterReceiverTest {

  @Test
  public void refreshRepublishesStoredCardsWithTheBroadcastId() throws Exception {
    SafetyCenterManager manager = WarnedApp.enableSafetyCenter();
    WarnedApp.warn();
    Application app = RuntimeEnvironment.getApplication();
    ShadowSafetyCenterManager shadow = Shadow.extract(manager);

    Intent refresh = new Intent("android.safetycenter.action.REFRESH_SAFETY_SOURCES")
        .setClass(app, SafetyCenterReceiver.class)
        .putExtra("android.safetycenter.extra.REFRESH_SAFETY_SOURCES_BROADCAST_ID", "refresh-7");
    app.sendBroadcast(refresh);
    // Waits up to 500 rounds of 10 ms, about 5 s, for the refresh event, idling the main looper
    // each round.
    for (int i = 0; i < 500 && shadow.getLastSafetyEvent(WarnedApp.SOURCE).getType()
        != SafetyEvent.SAFETY_EVENT_TYPE_REFRESH_REQUESTED; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    SafetyEvent event = shadow.getLastSafetyEvent(WarnedApp.SOURCE);
    assertEquals(SafetyEvent.SAFETY_EVENT_TYPE_REFRESH_REQUESTED, event.getType());
    // The broadcast id from the extra comes back on the event.
    assertEquals("refresh-7", event.getRefreshBroadcastId());
    SafetySourceData data = manager.getSafetySourceData(WarnedApp.SOURCE);
    assertEquals(1, data.getIssues().size());
    // One issue for the one warned app, with the package name as its id.
    assertEquals(WarnedApp.PACKAGE, data.getIssues().get(0).getId());

    SafetyCenterReceiver receiver = new SafetyCenterReceiver();
    Intent noId = new Intent("android.safetycenter.action.REFRESH_SAFETY_SOURCES");
    // Without a broadcast id the receiver rejects the refresh.
    assertThrows(IllegalArgumentException.class, () -> receiver.onReceive(app, noId));
  }
}
