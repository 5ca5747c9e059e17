package com.google.android.apps.miphone.odad.safetycenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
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
import unnamed.ReceiverService;
import unnamed.ResolvedPackage;
import unnamed.RoomFactory;
import unnamed.SafetyCenterDismissHandler;
import unnamed.SafetyCenterDispatcher;
import unnamed.SafetyClassifierService;
import unnamed.SystemEventType;
import unnamed.TaskScope;
import unnamed.TraceHelper;
import unnamed.Verdict;
import unnamed.WorkHandlerInput;
import unnamed.WorkInput;

/** Development harness: the Safety Center chain wired by hand, without the app component. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class SafetyChainHarnessTest {
  private static final String PACKAGE = "com.example.harmful";

  private static Object run(Function2<Object, Continuation<? super Object>, Object> block) throws Exception {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, continuation));
  }

  @Test
  public void warnRefreshDismiss() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DeviceConfig.setProperty("odad", "safety_center_persistence_v2_enabled", "true", false);
    DeviceConfig.setProperty("odad", "safety_center_refresh_sources_enabled", "true", false);
    SafetyCenterManager manager = app.getSystemService(SafetyCenterManager.class);
    ((ShadowSafetyCenterManager) Shadow.extract(manager)).setSafetyCenterEnabled(true);
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PACKAGE;
    info.applicationInfo.nonLocalizedLabel = "Harmful Game";
    shadowOf(app.getPackageManager()).installPackage(info);

    DeviceFlags flags = new DeviceFlags(new AppOpHistory(app, null, null, null, null));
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
    TaskScope scope = new TaskScope(Executors.newSingleThreadExecutor());
    Map<SystemEventType, Lazy> handlers = new HashMap<>();
    ReceiverService launcher = new ReceiverService(app, handlers, null, TraceHelper.get(), scope);
    CertBloomFilterHolder certs = new CertBloomFilterHolder(app, flags);
    SafetyClassifierService safety = new SafetyClassifierService(app, certs, launcher, lookup, flags,
        new BuildInfo("1", 42L, 0), database.userWarningDao());
    SafetyCenterDismissHandler dismiss = new SafetyCenterDismissHandler(scope, flags, safety);
    Lazy dismissProvider = new Lazy() {
      @Override
      public Object get() {
        return dismiss;
      }
    };
    handlers.put(SystemEventType.HANDLE_SAFETY_CENTER_DISMISSAL, dismissProvider);
    handlers.put(SystemEventType.UNINSTALL_PACKAGE, dismissProvider);
    SafetyCenterDispatcher dispatcher = new SafetyCenterDispatcher(app, flags, lookup, database.userWarningDao(), certs,
        new AppOpHistory(app, null, null, null, null), safety);

    ClassificationResult harmful = new ClassificationResult(1L, "sw_2", Instant.now(),
        ByteString.copyFrom(new byte[] {1, 2, 3}), PACKAGE, Verdict.HARMFUL, 0.9f, 0, null, 1L);
    run((s, c) -> dispatcher.scanPackages(Collections.singletonList(harmful), c));
    assertEquals(PACKAGE, manager.getSafetySourceData("GoogleAppProtectionService").getIssues().get(0).getId());
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertNotNull(shadowOf(notifications).getNotification(PACKAGE, 68465));

    run((s, c) -> dispatcher.onPackageChanged("refresh-7", c));
    SafetyEvent event = ((ShadowSafetyCenterManager) Shadow.extract(manager)).getLastSafetyEvent("GoogleAppProtectionService");
    assertEquals("refresh-7", event.getRefreshBroadcastId());

    manager.getSafetySourceData("GoogleAppProtectionService").getIssues().get(0).getOnDismissPendingIntent().send();
    Intent start = shadowOf(app).getNextStartedService();
    Bundle extras = start.getExtras();
    Map<String, String> strings = new HashMap<>();
    for (String key : extras.keySet()) {
      if (key.startsWith("input_string_")) {
        strings.put(key.substring("input_string_".length()), extras.getString(key));
      }
    }
    CountDownLatch done = new CountDownLatch(1);
    dismiss.handle(new WorkHandlerInput(new WorkInput(strings), start), new EventFilter() {
      @Override
      public Object invoke(Object result) {
        done.countDown();
        return kotlin.Unit.INSTANCE;
      }
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(notifications).getNotification(PACKAGE, 68465));
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("odad_datastore.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT warningStatus FROM UserWarning WHERE packageName=? AND warningType=?", new String[] {PACKAGE, "CARD"})) {
      assertTrue(cursor.moveToFirst());
      assertEquals("DISMISSED", cursor.getString(0));
    }
  }
}
