package com.google.android.apps.miphone.odad.watchdog.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import unnamed.WorkManager;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/** WorkManager runs the watchdog by class name: it cancels the "watchdog" work and ends the process. */
@RunWith(RobolectricTestRunner.class)
public final class WatchdogWorkerTest {

  @After
  public void tearDown() {
    // ShadowProcess keeps its killed-process record across tests. Clearing it stops the next test
    // from seeing this pid as already killed.
    ShadowProcess.clearKilledProcesses();
  }

  @Test
  public void timedOutRunCancelsWatchdogWorkAndTerminates() throws InterruptedException {
    Context context = RuntimeEnvironment.getApplication();
    WorkManager workManager = WorkManager.getInstance(context);
    WorkRequest request = new WorkRequestBuilder(WatchdogWorker.class).build();
    // The unique name must be "watchdog", the work the worker cancels.
    workManager.enqueueUniqueWork("watchdog", 1, request);

    shadowOf(Looper.getMainLooper()).idle();
    // The worker runs on a background thread; it cancels its own work before terminating, so wait
    // for the terminator rather than for the (cancelled) run.
    for (int i = 0; i < 200 && !ShadowProcess.wasKilled(Process.myPid()); i++) {
      // At most 200 sleeps of 25 ms, about 5 s. If the kill never comes, the asserts below fail.
      Thread.sleep(25);
    }
    // Drains state changes the run posted to the main thread before the spec is read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(WorkSpec.CANCELLED, workManager.getWorkSpec(request.getId()).state);
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }
}
