package com.google.android.apps.miphone.odad.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.DeviceConfig;
import android.safetycenter.SafetyCenterManager;
import android.safetycenter.SafetySourceData;
import android.util.LongSparseArray;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowSafetyCenterManager;
import unnamed.RoomFactory;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/**
 * WorkManager runs the periodic classification worker through the app's worker factory: recorded
 * results above their model's threshold are published to Safety Center and the user is warned once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PeriodicClassificationWorkerTest.RecentOpsShadow.class)
public final class PeriodicClassificationWorkerTest {
  private static final String HARMFUL = "com.example.harmful";
  private static final String BENIGN = "com.example.benign";
  /**
   * Notifications are looked up by this id, tagged with the package name.
   */
  private static final int NOTIFICATION_ID = 68465;

  @Test
  public void runWarnsAboutTheAppAboveThresholdOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SafetyCenterManager safetyCenter = app.getSystemService(SafetyCenterManager.class);
    ((ShadowSafetyCenterManager) Shadow.extract(safetyCenter)).setSafetyCenterEnabled(true);
    install(app, HARMFUL, "Harmful Game");
    install(app, BENIGN, "Notes");
    // The sw_1 model's threshold is 17 by default.
    long now = System.currentTimeMillis();
    SQLiteDatabase db = open(app);
    // Both rows share one digest and a report count of 0; only the package, verdict and score
    // differ.
    String row = "INSERT INTO ClassificationResult (modelId, timestamp, sha256Digest, packageName, verdict, verdictScore, astreaReportCount) VALUES ('sw_1', ?, x'01', ?, ?, ?, 0)";
    // 20 is above the threshold of 17, so this package is warned about. The benign package's 5 is
    // below it.
    db.execSQL(row, new Object[] {now, HARMFUL, "HARMFUL", 20.0f});
    db.execSQL(row, new Object[] {now, BENIGN, "NOT_HARMFUL", 5.0f});
    db.close();

    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));

    SafetySourceData data = safetyCenter.getSafetySourceData("GoogleAppProtectionService");
    // Exactly one issue: only HARMFUL is above the threshold.
    assertEquals(1, data.getIssues().size());
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertNotNull(shadowOf(notifications).getNotification(HARMFUL, NOTIFICATION_ID));
    assertNull(shadowOf(notifications).getNotification(BENIGN, NOTIFICATION_ID));

    // The user swipes the notification away; the next run keeps the card and does not notify again.
    notifications.cancelAll();
    // A second run must keep the single issue and must not post the notification again once it has
    // been dismissed.
    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));
    assertEquals(1, safetyCenter.getSafetySourceData("GoogleAppProtectionService").getIssues().size());
    assertNull(shadowOf(notifications).getNotification(HARMFUL, NOTIFICATION_ID));
  }

  @Test
  public void killSwitchKeepsTheMockRecordFromBeingWritten() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // With this bias set, a run writes one 'mck' row unless the kill switch is on. Flags are not
    // made default.
    DeviceConfig.setProperty("odad", "mck_result_random_bias", "99", false);
    DeviceConfig.setProperty("odad", "full_killswitch", "true", false);
    // Only the row count matters, so the returned state is not checked.
    runWorker(app);
    assertEquals(0, mockRows(app));

    DeviceConfig.setProperty("odad", "full_killswitch", "false", false);
    runWorker(app);
    // Exactly one row: the run under the kill switch wrote none.
    assertEquals(1, mockRows(app));
  }

  /** op_1 scores the Play installs phl_1 marked harmful by an allowed SMS op used in the last week. */
  @Test
  public void recentSmsOpOfAHarmfulPlayInstallScoresOp1Harmful() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Only HARMFUL reports a recent READ_SMS use. BENIGN gets no ops, so its op_1 score is 0.0.
    RecentOpsShadow.readSmsYesterday = HARMFUL;
    SQLiteDatabase db = open(app);
    for (String packageName : new String[] {HARMFUL, BENIGN}) {
      install(app, packageName, packageName);
      // Both packages are Play installs and both are marked harmful by phl_1, so the SMS op alone
      // separates them.
      app.getPackageManager().setInstallerPackageName(packageName, "com.android.vending");
      // Each digest is the SHA-256 of the package name's bytes, so it differs per package.
      db.execSQL("INSERT INTO ClassificationResult (modelId, timestamp, sha256Digest, packageName, verdict, verdictScore, astreaReportCount) VALUES ('phl_1', ?, ?, ?, 'HARMFUL', 1.0, 0)",
          new Object[] {System.currentTimeMillis(), MessageDigest.getInstance("SHA-256").digest(packageName.getBytes()), packageName});
    }
    db.close();

    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));

    assertEquals("HARMFUL 1.0", op1Row(app, HARMFUL));
    assertEquals("NOT_HARMFUL 0.0", op1Row(app, BENIGN));
  }

  /** READ_SMS, allowed and last used a day ago by the one package named; no ops for the others. */
  @Implements(AppOpsManager.class)
  public static final class RecentOpsShadow extends ShadowAppOpsManager {
    /**
     * Null matches no package, so every package gets no ops. The field is static and stays set
     * after a test assigns it.
     */
    static String readSmsYesterday;

    @Implementation
    @Override
    public List<AppOpsManager.PackageOps> getOpsForPackage(int uid, String packageName, int[] ops) {
      if (!packageName.equals(readSmsYesterday)) {
        return Collections.emptyList();
      }
      LongSparseArray<AppOpsManager.NoteOpEvent> accesses = new LongSparseArray<>();
      // 86_400_000 ms is 24 hours, inside the last week. The access is keyed as a top-state,
      // self-noted use.
      accesses.put(AppOpsManager.makeKey(AppOpsManager.UID_STATE_TOP, AppOpsManager.OP_FLAG_SELF),
          new AppOpsManager.NoteOpEvent(System.currentTimeMillis() - 86_400_000L, 0, null));
      AppOpsManager.AttributedOpEntry entry = new AppOpsManager.AttributedOpEntry(
          AppOpsManager.OP_READ_SMS, false, accesses, new LongSparseArray<>());
      return List.of(new AppOpsManager.PackageOps(packageName, uid, List.of(new AppOpsManager.OpEntry(
          AppOpsManager.OP_READ_SMS, AppOpsManager.MODE_ALLOWED, Collections.singletonMap(null, entry)))));
    }
  }

  private static String op1Row(Application app, String packageName) {
    SQLiteDatabase db = open(app);
    try (Cursor cursor = db.rawQuery(
        "SELECT verdict, verdictScore FROM ClassificationResult WHERE modelId = 'op_1' AND packageName = ?",
        new String[] {packageName})) {
      // Returns null when the package has no op_1 row, otherwise for example "HARMFUL 1.0".
      return cursor.moveToFirst() ? cursor.getString(0) + " " + cursor.getFloat(1) : null;
    } finally {
      db.close();
    }
  }

  private static void install(Application app, String packageName, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    // The signature is built from the package name, so each package is signed differently.
    info.signatures = new Signature[] {new Signature(packageName.getBytes())};
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private static int runWorker(Application app) throws Exception {
    WorkManager workManager = WorkManager.getInstance(app);
    WorkRequest request = new WorkRequestBuilder(PeriodicClassificationWorker.class).build();
    workManager.enqueue(request);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((WorkManagerImpl) workManager).awaitRunningWork(20_000));
    shadowOf(Looper.getMainLooper()).idle();
    // Returns the WorkSpec state constant for comparison with SUCCEEDED.
    return workManager.getWorkSpec(request.getId()).state;
  }

  private static SQLiteDatabase open(Application app) {
    OdadDatabase database =
        (OdadDatabase) RoomFactory.databaseBuilder(app, OdadDatabase.class, "odad_datastore.db").build();
    return database.getConnection().db;
  }

  private static int mockRows(Application app) {
    SQLiteDatabase db = open(app);
    try (Cursor cursor =
        db.rawQuery("SELECT COUNT(*) FROM ClassificationResult WHERE modelId = 'mck'", null)) {
      // COUNT(*) always yields exactly one row, so the result of moveToFirst is not checked.
      cursor.moveToFirst();
      return cursor.getInt(0);
    } finally {
      db.close();
    }
  }
}
