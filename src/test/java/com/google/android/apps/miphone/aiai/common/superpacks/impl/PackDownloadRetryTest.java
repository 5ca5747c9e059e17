package com.google.android.apps.miphone.aiai.common.superpacks.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ServiceBase;
import unnamed.TaskRunner;

/** A download job starts only the highest-priority pack; a failed one is retried by a delayed job. */
@RunWith(RobolectricTestRunner.class)
public final class PackDownloadRetryTest {
  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    // Stand-in for the pack host: it has no manifest for any pack.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Every path answers 404 with no body (length -1), so each manifest fetch fails.
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private static int attempts(TaskRunner manager, String packName) {
    try (Cursor cursor = manager.dbHelper.getReadableDatabase().rawQuery(
        "SELECT attempts FROM pending_downloads WHERE pack_name=? AND completed=0", new String[] {packName})) {
      // -1 means no incomplete row for the pack, which keeps it apart from zero attempts.
      return cursor.moveToFirst() ? cursor.getInt(0) : -1;
    }
  }

  @Test
  public void onlyHighestPriorityRunsAndFailureIsRetriedLater() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    AiAiSuperpacksService bound = Robolectric.buildService(AiAiSuperpacksService.class).create().get();
    ServiceBase.PackBinder binder = (ServiceBase.PackBinder) bound.onBind(new Intent());
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/packs/";
    binder.requestPack("low", base + "low.json", 1);
    // Priority 5 outranks 1, so "high" is the pack the job starts.
    binder.requestPack("high", base + "high.json", 5);
    int jobId = jobScheduler.getAllPendingJobs().get(0).getId();

    AiAiPersistentDownloadJobService downloads =
        Robolectric.buildService(AiAiPersistentDownloadJobService.class).create().get();
    // true means the job goes on after onStartJob returns, so the test polls for jobFinished.
    assertTrue(downloads.onStartJob(new JobParameters(null, null, jobId, null, null, null, 0, false, false, false, null, null, null)));
    // Polls at most 200 × 50 ms = 10 s before the assertion below fails.
    for (int i = 0; i < 200 && !shadowOf(downloads).getIsJobFinished(); i++) {
      Thread.sleep(50);
    }
    assertTrue(shadowOf(downloads).getIsJobFinished());

    TaskRunner manager = binder.getManager();
    // One failed attempt for high; low keeps its pending row but was never tried.
    assertEquals(1, attempts(manager, "high"));
    assertEquals(0, attempts(manager, "low"));
    // A failure that will be retried is not reported to the client as failed.
    assertFalse(bound.events.contains("high:failed"));
    assertNull(manager.getPackDirectory("high"));
    // The retry waits for the failed pack (30 s doubled per attempt), ahead of the lower priority.
    JobInfo retry = jobScheduler.getPendingJob(16384 | 1);
    // After one attempt, 30 s doubled is 60 s, the upper bound here.
    assertTrue(retry.getMinLatencyMillis() > 50_000L && retry.getMinLatencyMillis() <= 60_000L);
  }
}
