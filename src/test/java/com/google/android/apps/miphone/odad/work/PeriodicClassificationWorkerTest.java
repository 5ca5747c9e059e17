package com.google.android.apps.miphone.odad.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.DeviceConfig;
import android.safetycenter.SafetyCenterManager;
import android.safetycenter.SafetySourceData;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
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
public final class PeriodicClassificationWorkerTest {
  private static final String HARMFUL = "com.example.harmful";
  private static final String BENIGN = "com.example.benign";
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
    String row = "INSERT INTO ClassificationResult (modelId, timestamp, sha256Digest, packageName, verdict, verdictScore, astreaReportCount) VALUES ('sw_1', ?, x'01', ?, ?, ?, 0)";
    db.execSQL(row, new Object[] {now, HARMFUL, "HARMFUL", 20.0f});
    db.execSQL(row, new Object[] {now, BENIGN, "NOT_HARMFUL", 5.0f});
    db.close();

    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));

    SafetySourceData data = safetyCenter.getSafetySourceData("GoogleAppProtectionService");
    assertEquals(1, data.getIssues().size());
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertNotNull(shadowOf(notifications).getNotification(HARMFUL, NOTIFICATION_ID));
    assertNull(shadowOf(notifications).getNotification(BENIGN, NOTIFICATION_ID));

    // The user swipes the notification away; the next run keeps the card and does not notify again.
    notifications.cancelAll();
    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));
    assertEquals(1, safetyCenter.getSafetySourceData("GoogleAppProtectionService").getIssues().size());
    assertNull(shadowOf(notifications).getNotification(HARMFUL, NOTIFICATION_ID));
  }

  @Test
  public void killSwitchKeepsTheMockRecordFromBeingWritten() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DeviceConfig.setProperty("odad", "mck_result_random_bias", "99", false);
    DeviceConfig.setProperty("odad", "full_killswitch", "true", false);
    runWorker(app);
    assertEquals(0, mockRows(app));

    DeviceConfig.setProperty("odad", "full_killswitch", "false", false);
    runWorker(app);
    assertEquals(1, mockRows(app));
  }

  private static void install(Application app, String packageName, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private static int runWorker(Application app) throws Exception {
    WorkManager workManager = WorkManager.getInstance(app);
    WorkRequest request = new WorkRequestBuilder(PeriodicClassificationWorker.class).build();
    workManager.enqueue(request);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((WorkManagerImpl) workManager).awaitRunningWork(20_000));
    shadowOf(Looper.getMainLooper()).idle();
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
      cursor.moveToFirst();
      return cursor.getInt(0);
    } finally {
      db.close();
    }
  }
}
