package com.google.android.apps.miphone.odad.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.DeviceConfig;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.RoomFactory;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/**
 * WorkManager runs the hygienation worker through the app's worker factory: rows of an uninstalled
 * package and results older than 90 days go, the rest stays.
 */
@RunWith(RobolectricTestRunner.class)
public final class PeriodicHygienationWorkerTest {
  private static final String KEPT = "com.example.kept";
  private static final String GONE = "com.example.gone";

  @Test
  public void runRemovesOldAndOrphanedRowsAndKeepsTheRest() throws Exception {
    long now = System.currentTimeMillis();
    Application app = storeRows(now);

    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));

    OdadDatabase database = open(app);
    SQLiteDatabase db = database.getConnection().db;
    // Results are pruned by age only: both recent ones stay, the 100-day-old one goes.
    assertEquals(Arrays.asList(KEPT, GONE), packages(db, "ClassificationResult"));
    // Every remaining result has timestamp `now`, so the row with `old` is gone.
    try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM ClassificationResult WHERE timestamp != ?", new String[] {String.valueOf(now)})) {
      assertTrue(cursor.moveToFirst());
      assertEquals(0, cursor.getInt(0));
    }
    // In these tables only KEPT's rows remain, because GONE is not installed.
    for (String table : new String[] {"CachedFeature", "CachedDigest", "ClassifierExecutionInfo"}) {
      // The table name is the assert message, so a failure names the table.
      assertEquals(table, Arrays.asList(KEPT), packages(db, table));
    }
    database.close();
  }

  @Test
  public void killSwitchKeepsEveryRow() throws Exception {
    // Under the kill switch nothing is removed, not even the 100-day-old row or GONE's rows.
    DeviceConfig.setProperty("odad", "full_killswitch", "true", false);
    Application app = storeRows(System.currentTimeMillis());

    assertEquals(WorkSpec.SUCCEEDED, runWorker(app));

    OdadDatabase database = open(app);
    // In rowid order: KEPT now, KEPT old, GONE now.
    assertEquals(Arrays.asList(KEPT, KEPT, GONE), packages(database.getConnection().db, "ClassificationResult"));
    assertEquals(Arrays.asList(KEPT, GONE), packages(database.getConnection().db, "CachedDigest"));
    database.close();
  }

  /** Installs KEPT and stores rows of KEPT (one result 100 days old) and of the uninstalled GONE. */
  private static Application storeRows(long now) {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = KEPT;
    // Version 7 and lastUpdateTime 5000 equal the values in KEPT's cached rows, so those rows
    // describe the installed package.
    info.lastUpdateTime = 5000L;
    info.setLongVersionCode(7L);
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = KEPT;
    shadowOf(app.getPackageManager()).installPackage(info);

    // 100 days is past the 90-day limit. now - 100 × 86_400_000 ms.
    long old = now - Duration.ofDays(100).toMillis();
    OdadDatabase database = open(app);
    SQLiteDatabase db = database.getConnection().db;
    // verdictScore is not set in these rows.
    String result = "INSERT INTO ClassificationResult (modelId, timestamp, sha256Digest, packageName, verdict, astreaReportCount) VALUES ('sw_2', ?, x'01', ?, 'HARMFUL', 0)";
    db.execSQL(result, new Object[] {now, KEPT});
    db.execSQL(result, new Object[] {old, KEPT});
    db.execSQL(result, new Object[] {now, GONE});
    String feature = "INSERT INTO CachedFeature (feature, featureVersion, packageName, sha256Digest, longVersionCode, lastUpdateTime, timestamp, data) VALUES ('APP_OPS', '1', ?, x'01', 7, 5000, ?, x'05')";
    String digest = "INSERT INTO CachedDigest (packageName, sha256Digest, longVersionCode, lastUpdateTime) VALUES (?, x'01', 7, 5000)";
    String executed = "INSERT INTO ClassifierExecutionInfo (modelId, sha256Digest, packageName, timestamp) VALUES ('sw_2', ?, ?, ?)";
    for (String name : new String[] {KEPT, GONE}) {
      db.execSQL(feature, new Object[] {name, now});
      db.execSQL(digest, new Object[] {name});
      // Each execution row's digest is the bytes of its package name, so it is distinct per
      // package.
      db.execSQL(executed, new Object[] {name.getBytes(), name, now});
    }
    database.close();
    return app;
  }

  /** Enqueues the worker by class name and returns the state WorkManager leaves it in. */
  private static int runWorker(Application app) {
    WorkManager workManager = WorkManager.getInstance(app);
    WorkRequest request = new WorkRequestBuilder(PeriodicHygienationWorker.class).build();
    workManager.enqueue(request);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((WorkManagerImpl) workManager).awaitRunningWork(20_000));
    shadowOf(Looper.getMainLooper()).idle();
    return workManager.getWorkSpec(request.getId()).state;
  }

  private static OdadDatabase open(Application app) {
    return (OdadDatabase) RoomFactory.databaseBuilder(app, OdadDatabase.class, "odad_datastore.db").build();
  }

  private static List<String> packages(SQLiteDatabase db, String table) {
    List<String> names = new ArrayList<>();
    // rowid follows insertion order, so the list shows which inserted rows survived.
    try (Cursor cursor = db.rawQuery("SELECT packageName FROM " + table + " ORDER BY rowid", null)) {
      while (cursor.moveToNext()) {
        names.add(cursor.getString(0));
      }
    }
    return names;
  }
}
