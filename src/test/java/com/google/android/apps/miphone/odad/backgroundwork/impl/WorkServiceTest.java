package com.google.android.apps.miphone.odad.backgroundwork.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.DeviceConfig;
import android.provider.Settings;
import android.safetycenter.SafetyCenterManager;
import com.google.android.apps.miphone.odad.safetycenter.impl.WarnedApp;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The foreground work service runs the package-change scan the app starts it with. */
@RunWith(RobolectricTestRunner.class)
public final class WorkServiceTest {
  private static final String PACKAGE = "com.example.newapp";

  @Test
  public void packagesChangedClassifiesTheNewPackageAndStops() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.BOOT_COUNT, 4);
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PACKAGE;
    shadowOf(app.getPackageManager()).installPackage(info);
    shadowOf(app.getPackageManager()).addChangedPackage(0, PACKAGE);

    Intent start = new Intent(app, WorkService.class)
        .putExtra("internal_work_type", "HANDLE_PACKAGES_CHANGED")
        .putExtra("internal_is_short", true);
    WorkService service =
        Robolectric.buildService(WorkService.class, start).create().startCommand(0, 1).get();
    // The service goes foreground as soon as it starts, before any scan work.
    assertEquals(75673, shadowOf(service).getLastForegroundNotificationId());
    // Up to 500 × 10 ms = 5 s; the main looper is idled each round so posted work can finish.
    for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertTrue(shadowOf(service).isStoppedBySelf());
    // start is a suspend function, so it is called through runBlocking with its continuation.
    Object sequenceNumber = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> service.workerFactory.start(continuation));
    assertEquals(1, sequenceNumber);
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
            app.getDatabasePath("odad_datastore.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor rows = db.rawQuery(
            "SELECT verdict FROM ClassificationResult WHERE packageName=?", new String[] {PACKAGE})) {
      assertTrue(rows.moveToFirst());
      assertNotNull(rows.getString(0));
    }
  }

  @Test
  public void startWithoutWorkTypeThrows() {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), WorkService.class)
        .putExtra("internal_is_short", true);
    ServiceController<WorkService> controller =
        Robolectric.buildService(WorkService.class, start).create();
    // Without internal_work_type the start fails at once instead of running with no work.
    assertThrows(IllegalStateException.class, () -> controller.startCommand(0, 1));
  }

  /**
   * The package-change scan keeps only the last changed packages up to the flag's limit, and a
   * limit of zero scans none.
   */
  @Test
  public void scanLimitKeepsTheLastChangedPackagesAndZeroScansNone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.BOOT_COUNT, 4);
    // Limit 2 with three changed packages: the first listed is dropped, the last two are
    // classified.
    DeviceConfig.setProperty("odad", "max_apps_to_scan_on_install_or_update", "2", false);
    change(app, 0, "com.example.a", "com.example.b", "com.example.c");
    runPackagesChanged(app);
    // Read back from the package manager, so the check follows its order, not the order passed to
    // change.
    List<String> changed = app.getPackageManager().getChangedPackages(0).getPackageNames();
    assertFalse(classified(app, changed.get(0)));
    assertTrue(classified(app, changed.get(1)));
    assertTrue(classified(app, changed.get(2)));

    // Limit 0 with a new change at sequence number 1: nothing is classified.
    DeviceConfig.setProperty("odad", "max_apps_to_scan_on_install_or_update", "0", false);
    change(app, 1, "com.example.d");
    runPackagesChanged(app);
    assertFalse(classified(app, "com.example.d"));
  }

  /** A changed package that is gone but still has a Safety Center card loses its card. */
  @Test
  public void packagesChangedRemovesTheCardOfAnUninstalledApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SafetyCenterManager safetyCenter = WarnedApp.enableSafetyCenter();
    WarnedApp.warn();
    Settings.Global.putInt(app.getContentResolver(), Settings.Global.BOOT_COUNT, 4);
    shadowOf(app.getPackageManager()).deletePackage(WarnedApp.PACKAGE);
    shadowOf(app.getPackageManager()).addChangedPackage(0, WarnedApp.PACKAGE);

    runPackagesChanged(app);

    // The card leaves Safety Center, and the stored warning is marked PASSIVELY_RESOLVED rather
    // than deleted.
    assertTrue(safetyCenter.getSafetySourceData(WarnedApp.SOURCE).getIssues().isEmpty());
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
            app.getDatabasePath("odad_datastore.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor rows = db.rawQuery("SELECT warningStatus FROM UserWarning WHERE packageName=? AND warningType='CARD'",
            new String[] {WarnedApp.PACKAGE})) {
      assertTrue(rows.moveToFirst());
      assertEquals("PASSIVELY_RESOLVED", rows.getString(0));
    }
  }

  private static void change(Application app, int sequenceNumber, String... packageNames) {
    for (String packageName : packageNames) {
      PackageInfo info = new PackageInfo();
      info.packageName = packageName;
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = packageName;
      // Each its own signer, so no package reuses another's stored result.
      info.signatures = new Signature[] {new Signature(packageName.getBytes())};
      shadowOf(app.getPackageManager()).installPackage(info);
      shadowOf(app.getPackageManager()).addChangedPackage(sequenceNumber, packageName);
    }
  }

  /**
   * Same start extras as the first test; returns only once the service stops itself, and fails
   * after about 5 s.
   */
  private static void runPackagesChanged(Application app) throws Exception {
    Intent start = new Intent(app, WorkService.class)
        .putExtra("internal_work_type", "HANDLE_PACKAGES_CHANGED")
        .putExtra("internal_is_short", true);
    WorkService service =
        Robolectric.buildService(WorkService.class, start).create().startCommand(0, 1).get();
    for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  /**
   * True if any row exists for the package; the verdict itself is not checked.
   */
  private static boolean classified(Application app, String packageName) {
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
            app.getDatabasePath("odad_datastore.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor rows = db.rawQuery(
            "SELECT 1 FROM ClassificationResult WHERE packageName=?", new String[] {packageName})) {
      return rows.moveToFirst();
    }
  }
}
