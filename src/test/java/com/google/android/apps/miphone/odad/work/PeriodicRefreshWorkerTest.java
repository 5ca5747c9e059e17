package com.google.android.apps.miphone.odad.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.DeviceConfig;
import java.time.Duration;
import java.time.Instant;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppServiceComponent;
import unnamed.ByteString;
import unnamed.ClassificationResult;
import unnamed.GeneratedComponentManager;
import unnamed.StatsStore;
import unnamed.TrainingServiceStandIn;
import unnamed.Verdict;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/** The refresh work cancels federated training while no row is counted, and schedules it once one is. */
@RunWith(RobolectricTestRunner.class)
public final class PeriodicRefreshWorkerTest {
  private static final String POPULATION = "odad/appsafety/prod";

  @Test
  public void noCountedRowsCancelTrainingAndCountedRowsScheduleIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The flag name is used exactly as the worker reads it.
    DeviceConfig.setProperty("odad", "enable_fa_particiation_rule", "true", false);
    // No row is reported fewer than 0 times: nothing is counted, and the participation rule
    // (with a kept share of 0) turns the feature off.
    DeviceConfig.setProperty("odad", "max_classification_reports", "0", false);
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    // This is the app's own store, so the refresh worker sees the row stored here.
    StatsStore store = (StatsStore) graph.statsStoreProvider.get();
    ClassificationResult row = new ClassificationResult(1, "phl_1", Instant.ofEpochMilli(1000),
        ByteString.copyFrom(new byte[] {1}), "com.example.app", Verdict.HARMFUL, 0.9f, 0,
        Duration.ofMillis(5), 3L);
    // storeResult suspends, and runBlocking waits for it, so the row is stored before the worker
    // runs.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.storeResult(row, cont));

    assertEquals(WorkSpec.SUCCEEDED, runRefresh(app));
    assertFalse(TrainingServiceStandIn.scheduledPopulations().contains(POPULATION));

    // With a maximum of 3, the stored row now counts, so the next run schedules training.
    DeviceConfig.setProperty("odad", "max_classification_reports", "3", false);
    assertEquals(WorkSpec.SUCCEEDED, runRefresh(app));
    assertTrue(TrainingServiceStandIn.scheduledPopulations().contains(POPULATION));
  }

  private static int runRefresh(Application app) {
    WorkRequest request = new WorkRequestBuilder(PeriodicRefreshWorker.class).build();
    WorkManager.getInstance(app).enqueue(request);
    shadowOf(Looper.getMainLooper()).idle();
    ((WorkManagerImpl) WorkManager.getInstance(app)).awaitRunningWork(10_000);
    shadowOf(Looper.getMainLooper()).idle();
    // Reads the state from the request's own spec object.
    return request.workSpec.state;
  }
}
