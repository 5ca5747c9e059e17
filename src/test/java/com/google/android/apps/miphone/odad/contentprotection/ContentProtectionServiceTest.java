/*
 * Tests for ContentProtectionService. Each test sets flags in the "odad" DeviceConfig namespace,
 * builds the service with Robolectric and connects it through its content-capture binder the way
 * the system would. The tests then check three effects: the allowlist the service hands back
 * through the callback, whether it started the package-change work, and what it logs for a capture
 * event.
 */
package com.google.android.apps.miphone.odad.contentprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.provider.DeviceConfig;
import android.service.contentcapture.ContentCaptureService;
import android.service.contentcapture.FlushMetrics;
import android.service.contentcapture.IContentCaptureService;
import android.service.contentcapture.IContentCaptureServiceCallback;
import android.content.ContentCaptureOptions;
import android.view.contentcapture.ContentCaptureCondition;
import android.view.contentcapture.ContentCaptureEvent;
import android.view.contentcapture.ContentCaptureSessionId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * The system binds the content-protection service and connects it: the service installs the
 * allowlist its flag holds, starts the package-change work and logs capture events.
 */
@RunWith(RobolectricTestRunner.class)
public final class ContentProtectionServiceTest {

  @Test
  public void connectInstallsFlagAllowlistAndStartsPackageScan() throws Exception {
    DeviceConfig.setProperty("odad", "content_protection_handle_packages_changed", "true", false);
    DeviceConfig.setProperty("odad", "content_protection_rescan_packages_on_connect", "true", false);
    // The blank entry between the commas is meant to be dropped, so only two packages are expected
    // back.
    DeviceConfig.setProperty("odad", "content_protection_allowlist",
        "com.example.mail, ,com.example.bank", false);
    ServiceController<ContentProtectionService> controller =
        Robolectric.buildService(ContentProtectionService.class);
    ContentProtectionService service = controller.create().get();

    List<String> allowlist = connect(service);

    // The allowlist is sorted first so the assertion does not depend on the order the service
    // installs the packages in.
    allowlist.sort(null);
    assertEquals(Arrays.asList("com.example.bank", "com.example.mail"), allowlist);
    Application app = RuntimeEnvironment.getApplication();
    // With rescan-on-connect enabled, connecting should start a service whose intent carries
    // HANDLE_PACKAGES_CHANGED as its work type.
    Intent started = shadowOf(app).getNextStartedService();
    assertNotNull(started);
    assertEquals("HANDLE_PACKAGES_CHANGED", started.getStringExtra("internal_work_type"));

    service.onContentCaptureEvent(new ContentCaptureSessionId(1),
        new ContentCaptureEvent(1, ContentCaptureEvent.TYPE_VIEW_TEXT_CHANGED).setText("hello"));
    controller.destroy();
    // The match stops at the event type, so it does not depend on how the event's text appears in
    // the log.
    assertTrue(ShadowLog.getLogsForTag("ContentCaptureHandler").stream()
        .anyMatch(item -> item.msg.contains("Handled capture event: ContentCaptureEventData(type=VIEW_TEXT_CHANGED")));
  }

  @Test
  public void connectWithRescanOnConnectOffStartsNoPackageScan() throws Exception {
    DeviceConfig.setProperty("odad", "content_protection_handle_packages_changed", "true", false);
    // Handling package changes stays on here, so an empty start queue shows that the
    // rescan-on-connect flag alone decides whether connecting starts the scan.
    DeviceConfig.setProperty("odad", "content_protection_rescan_packages_on_connect", "false", false);
    ServiceController<ContentProtectionService> controller =
        Robolectric.buildService(ContentProtectionService.class);

    connect(controller.create().get());

    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
  }

  /** Connects the service as the system does and returns the allowlist it installs. */
  private static List<String> connect(ContentProtectionService service) throws Exception {
    List<String> allowlist = new ArrayList<>();
    // Only the allowlist callback is recorded; the other callbacks do nothing.
    IContentCaptureServiceCallback.Stub callback = new IContentCaptureServiceCallback.Stub() {
      @Override
      public void setContentCaptureWhitelist(List<String> packages, List<ComponentName> activities) {
        allowlist.addAll(packages);
      }

      @Override
      public void setContentCaptureConditions(String packageName, List<ContentCaptureCondition> conditions) {}

      @Override
      public void disableSelf() {}

      @Override
      public void writeSessionFlush(int sessionId, ComponentName app, FlushMetrics metrics,
          ContentCaptureOptions options, int reason) {}
    };
    // Binds with the content-capture service action, as the system does.
    IBinder binder = service.onBind(new Intent(ContentCaptureService.SERVICE_INTERFACE));
    IContentCaptureService.Stub.asInterface(binder).onConnected(callback, false, false);
    // Runs any work the service posted to the main looper, so the allowlist and the started
    // service are in place before the caller checks them.
    shadowOf(Looper.getMainLooper()).idle();
    return allowlist;
  }
}
