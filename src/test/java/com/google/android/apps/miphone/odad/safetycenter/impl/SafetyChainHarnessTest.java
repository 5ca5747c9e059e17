package com.google.android.apps.miphone.odad.safetycenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DeviceConfig;
import android.safetycenter.SafetyCenterManager;
import android.safetycenter.SafetyEvent;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSafetyCenterManager;
import unnamed.AppOpHistory;
import unnamed.BuildInfo;
import unnamed.ByteString;
import unnamed.CertBloomFilterHolder;
import unnamed.ClassificationResult;
import unnamed.DatabaseBuilder;
import unnamed.DeviceFlags;
import unnamed.EventFilter;
import unnamed.Lazy;
import unnamed.PackageLookup;
import unnamed.PackageUninstallResponder;
import unnamed.ReceiverService;
import unnamed.ResolvedPackage;
import unnamed.RoomFactory;
import unnamed.SafetyCenterDismissHandler;
import unnamed.SafetyCenterDispatcher;
import unnamed.SafetyCenterUninstallHandler;
import unnamed.SafetyClassifierService;
import unnamed.SystemEventType;
import unnamed.TaskScope;
import unnamed.TraceHelper;
import unnamed.Verdict;
import unnamed.WorkHandler;
import unnamed.WorkHandlerInput;
import unnamed.WorkInput;

/**
 * The Safety Center warning chain (dispatcher, warning service, the three warning handlers) wired
 * by hand as the app component wires it, for as long as the component is not in the build: a
 * harmful app is warned about, Safety Center refreshes it, and its dismiss and uninstall actions
 * reach their handlers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class SafetyChainHarnessTest {
  private static final String PACKAGE = "com.example.harmful";

  private static Object run(Function2<Object, Continuation<? super Object>, Object> block) throws Exception {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, continuation));
  }

  private Application app;
  private SafetyCenterManager manager;
  private DeviceFlags flags;
  private TaskScope scope;
  private ReceiverService launcher;
  private SafetyClassifierService safety;
  private SafetyCenterDispatcher dispatcher;
  private final Map<SystemEventType, Lazy> handlers = new HashMap<>();

  private static Lazy provider(Object handler) {
    return new Lazy() {
      @Override
      public Object get() {
        return handler;
      }
    };
  }

  @Before
  public void warn() throws Exception {
    app = RuntimeEnvironment.getApplication();
    DeviceConfig.setProperty("odad", "safety_center_persistence_v2_enabled", "true", false);
    DeviceConfig.setProperty("odad", "safety_center_refresh_sources_enabled", "true", false);
    DeviceConfig.setProperty("odad", "safety_center_cleanup_redundancy", "true", false);
    manager = app.getSystemService(SafetyCenterManager.class);
    ((ShadowSafetyCenterManager) Shadow.extract(manager)).setSafetyCenterEnabled(true);
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PACKAGE;
    info.applicationInfo.nonLocalizedLabel = "Harmful Game";
    shadowOf(app.getPackageManager()).installPackage(info);

    flags = new DeviceFlags(new AppOpHistory(app, null, null, null, null));
    DatabaseBuilder builder = RoomFactory.databaseBuilder(app, OdadDatabase.class, "odad_datastore.db");
    builder.configure();
    OdadDatabase database = (OdadDatabase) builder.build();
    PackageLookup lookup = new PackageLookup() {
      @Override
      public Object fetchPackageInfo(String name, Continuation continuation) throws android.content.pm.PackageManager.NameNotFoundException {
        return new ResolvedPackage(app.getPackageManager().getPackageInfo(name, 0), new byte[] {1, 2, 3});
      }

      @Override
      public String resolvePackageName(String name) {
        return null;
      }
    };
    scope = new TaskScope(Executors.newSingleThreadExecutor());
    launcher = new ReceiverService(app, handlers, null, TraceHelper.get(), scope);
    CertBloomFilterHolder certs = new CertBloomFilterHolder(app, flags);
    safety = new SafetyClassifierService(app, certs, launcher, lookup, flags,
        new BuildInfo("1", 42L, 0), database.userWarningDao());
    handlers.put(SystemEventType.HANDLE_SAFETY_CENTER_DISMISSAL, provider(new SafetyCenterDismissHandler(scope, flags, safety)));
    handlers.put(SystemEventType.UNINSTALL_PACKAGE, provider(new SafetyCenterUninstallHandler(scope, app, launcher, flags, safety)));
    handlers.put(SystemEventType.HANDLE_UNINSTALL_RESPONSE, provider(new PackageUninstallResponder(scope, app, safety, flags)));
    dispatcher = new SafetyCenterDispatcher(app, flags, lookup, database.userWarningDao(), certs,
        new AppOpHistory(app, null, null, null, null), safety);

    ClassificationResult harmful = new ClassificationResult(1L, "sw_2", Instant.now(),
        ByteString.copyFrom(new byte[] {1, 2, 3}), PACKAGE, Verdict.HARMFUL, 0.9f, 0, null, 1L);
    run((s, c) -> dispatcher.scanPackages(Collections.singletonList(harmful), c));
    assertEquals(PACKAGE, manager.getSafetySourceData("GoogleAppProtectionService").getIssues().get(0).getId());
    assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(PACKAGE, 68465));
  }

  @Test
  public void refreshRepublishesCardsAndDismissRecordsDismissal() throws Exception {
    run((s, c) -> dispatcher.onPackageChanged("refresh-7", c));
    SafetyEvent event = ((ShadowSafetyCenterManager) Shadow.extract(manager)).getLastSafetyEvent("GoogleAppProtectionService");
    assertEquals(SafetyEvent.SAFETY_EVENT_TYPE_REFRESH_REQUESTED, event.getType());
    assertEquals("refresh-7", event.getRefreshBroadcastId());

    manager.getSafetySourceData("GoogleAppProtectionService").getIssues().get(0).getOnDismissPendingIntent().send();
    runStartedWork();

    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(PACKAGE, 68465));
    assertEquals("DISMISSED", storedStatus("CARD"));
  }

  @Test
  public void uninstallAndItsSuccessRemoveTheCard() throws Exception {
    manager.getSafetySourceData("GoogleAppProtectionService").getIssues().get(0).getActions().get(0).getPendingIntent().send();
    runStartedWork();
    IntentSender statusReceiver = shadowOf(app.getPackageManager().getPackageInstaller())
        .getLastUninstalledStatusReceiver(PACKAGE);
    assertNotNull(statusReceiver);

    statusReceiver.sendIntent(app, 0, new Intent()
        .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, PACKAGE)
        .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null);
    runStartedWork();

    assertTrue(manager.getSafetySourceData("GoogleAppProtectionService").getIssues().isEmpty());
    assertEquals("ACTIVELY_RESOLVED", storedStatus("CARD"));
    assertEquals("PASSIVELY_RESOLVED", storedStatus("NOTIFICATION"));
  }

  /** Hands the work the app started to its handler, as WorkService does, and waits for it. */
  private void runStartedWork() throws Exception {
    Intent start = shadowOf(app).getNextStartedService();
    Bundle extras = start.getExtras();
    Map<String, String> strings = new HashMap<>();
    for (String key : extras.keySet()) {
      if (key.startsWith("input_string_")) {
        strings.put(key.substring("input_string_".length()), extras.getString(key));
      }
    }
    WorkHandler handler = (WorkHandler) handlers.get(SystemEventType.valueOf(extras.getString("internal_work_type"))).get();
    CountDownLatch done = new CountDownLatch(1);
    handler.handle(new WorkHandlerInput(new WorkInput(strings), start), new EventFilter() {
      @Override
      public Object invoke(Object result) {
        done.countDown();
        return kotlin.Unit.INSTANCE;
      }
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String storedStatus(String warningType) {
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("odad_datastore.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT warningStatus FROM UserWarning WHERE packageName=? AND warningType=?", new String[] {PACKAGE, warningType})) {
      assertTrue(cursor.moveToFirst());
      return cursor.getString(0);
    }
  }
}
