package com.google.android.apps.miphone.odad.safetycenter.impl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.DeviceConfig;
import android.safetycenter.SafetyCenterManager;
import java.time.Instant;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSafetyCenterManager;
import unnamed.ByteString;
import unnamed.ClassificationResult;
import unnamed.Preconditions2;
import unnamed.SafetyCenterReceiverInjector;
import unnamed.Verdict;

/**
 * Test set-up shared by the Safety Center tests: Safety Center on, warning persistence on, and one
 * installed app that the classification job found harmful and published through the app's own
 * dispatcher (the step that makes its card, notification and stored warnings).
 */
public final class WarnedApp {
  /**
   * Also the issue id and the tag the warning notification is posted under.
   */
  public static final String PACKAGE = "com.example.harmful";
  public static final String SOURCE = "GoogleAppProtectionService";

  private WarnedApp() {}

  /**
   * Flags go in first; the shadow is switched on so the manager reports Safety Center as enabled.
   */
  public static SafetyCenterManager enableSafetyCenter() {
    DeviceConfig.setProperty("odad", "safety_center_persistence_v2_enabled", "true", false);
    DeviceConfig.setProperty("odad", "safety_center_refresh_sources_enabled", "true", false);
    DeviceConfig.setProperty("odad", "safety_center_cleanup_redundancy", "true", false);
    Application app = RuntimeEnvironment.getApplication();
    SafetyCenterManager manager = app.getSystemService(SafetyCenterManager.class);
    ((ShadowSafetyCenterManager) Shadow.extract(manager)).setSafetyCenterEnabled(true);
    return manager;
  }

  /** Installs the app and warns about it as the periodic classification's publish step does. */
  public static void warn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PACKAGE;
    info.applicationInfo.nonLocalizedLabel = "Harmful Game";
    shadowOf(app.getPackageManager()).installPackage(info);

    SafetyCenterReceiver receiver = new SafetyCenterReceiver();
    ((SafetyCenterReceiverInjector) Preconditions2.getEntryPoint(app)).injectReceiver(receiver);
    // A harmful verdict from model sw_2 with score 0.9, timestamped now.
    ClassificationResult harmful = new ClassificationResult(1L, "sw_2", Instant.now(),
        ByteString.copyFrom(new byte[] {1, 2, 3}), PACKAGE, Verdict.HARMFUL, 0.9f, 0, null, 1L);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> receiver.refresher.scanPackages(Collections.singletonList(harmful), continuation));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
