package com.google.android.apps.miphone.odad.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;
import unnamed.AppServiceComponent;
import unnamed.ByteString;
import unnamed.CachedFeature;
import unnamed.ComponentStore;
import unnamed.FeatureType;
import unnamed.GeneratedComponentManager;
import unnamed.RoomFactory;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/**
 * WorkManager runs the frequent worker through the app's worker factory: each package's daily usage
 * stats become one cached usage-stats feature, and the next run only reads the time since the last.
 * Each cached row decrypts when the app's feature store reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public final class PeriodicFrequentWorkerTest {

  @Test
  public void runCachesUsageStatsPerPackageAndNextRunStartsAtTheLastOne() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
    long before = System.currentTimeMillis();
    long day = Duration.ofDays(1).toMillis();
    // Package a covers 2 to 1 days before `before`, and b covers 3 to 2 days before it. Both
    // windows end before the first run.
    usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats("com.example.a", before - 2 * day, before - day));
    usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats("com.example.b", before - 3 * day, before - 2 * day));

    runWorker(app);
    // Names come back in packageName order.
    assertEquals(List.of("com.example.a", "com.example.b"), cachedPackages(app));

    // Usage before the first run is no longer read; usage after it is.
    long after = System.currentTimeMillis();
    // old ends 2 hours before the first run started, so it falls before the run and must be
    // skipped. new starts 1 ms after `after`.
    usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats("com.example.old", before - 3 * 3600_000L, before - 2 * 3600_000L));
    usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats("com.example.new", after + 1, after + 2));
    // The 10 ms sleep lets the clock pass after + 2, so the second run's window covers new's
    // usage.
    Thread.sleep(10);
    runWorker(app);
    // old must stay absent, which shows the second run started at the first run's time.
    assertEquals(List.of("com.example.a", "com.example.b", "com.example.new"), cachedPackages(app));
  }

  private static UsageStats stats(String packageName, long first, long last) {
    return ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
        .setPackageName(packageName)
        .setFirstTimeStamp(first)
        .setLastTimeStamp(last)
        .setTotalTimeInForeground(60_000L)
        .build();
  }

  private static void runWorker(Application app) throws Exception {
    WorkManager workManager = WorkManager.getInstance(app);
    WorkRequest request = new WorkRequestBuilder(PeriodicFrequentWorker.class).build();
    workManager.enqueue(request);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((WorkManagerImpl) workManager).awaitRunningWork(20_000));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(WorkSpec.SUCCEEDED, workManager.getWorkSpec(request.getId()).state);
  }

  private static List<String> cachedPackages(Application app) {
    OdadDatabase database =
        (OdadDatabase) RoomFactory.databaseBuilder(app, OdadDatabase.class, "odad_datastore.db").build();
    SQLiteDatabase db = database.getConnection().db;
    // The store comes from the app's component, so payloads are read back the way the app reads
    // them.
    ComponentStore store =
        ((AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent()).createFrequentWorkHelper();
    List<String> names = new ArrayList<>();
    try (Cursor cursor =
        db.rawQuery(
            "SELECT packageName, longVersionCode, lastUpdateTime, timestamp, data, dataEncrypted"
                + " FROM CachedFeature WHERE feature = 'CACHED_USAGE_STATS_FEATURE'"
                + " AND featureVersion = '1' ORDER BY packageName",
            null)) {
      while (cursor.moveToNext()) {
        names.add(cursor.getString(0));
        // Columns 0 to 5 are passed in the order of the SELECT above.
        CachedFeature row = new CachedFeature(FeatureType.CACHED_USAGE_STATS_FEATURE, "1",
            cursor.getString(0), null, cursor.getLong(1), Instant.ofEpochMilli(cursor.getLong(2)),
            Instant.ofEpochMilli(cursor.getLong(3)), ByteString.copyFrom(cursor.getBlob(4)), cursor.getInt(5) != 0);
        assertTrue(row.dataEncrypted);
        // Every cached row must be encrypted and must decrypt to a non-empty payload.
        assertTrue(store.readPayload(row).size() > 0);
      }
    }
    database.close();
    return names;
  }
}
