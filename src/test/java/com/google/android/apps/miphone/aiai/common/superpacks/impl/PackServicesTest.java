package com.google.android.apps.miphone.aiai.common.superpacks.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CertificateHasher;
import unnamed.ManifestFileNames;
import unnamed.PackFiles;
import unnamed.ServiceBase;

/** A pack requested through the bound service is downloaded by the job and cleaned up once released. */
@RunWith(RobolectricTestRunner.class)
public final class PackServicesTest {
  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    // Stand-in for the pack host: a manifest and one pack file on this machine.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The file url is relative to the manifest: "model.bin" under /packs/demo.json resolves to
    // /packs/model.bin.
    serve("/packs/demo.json", "{\"name\":\"demo\",\"version\":3,\"files\":[{\"name\":\"model.bin\",\"url\":\"model.bin\"}]}");
    serve("/packs/model.bin", "weights");
    server.start();
  }

  private void serve(String path, String body) {
    serve(path, () -> body.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * The body is fetched on each request, so a supplier can answer each download differently.
   */
  private void serve(String path, java.util.function.Supplier<byte[]> body) {
    server.createContext(path, exchange -> {
      byte[] bytes = body.get();
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /**
   * Only the job id matters to these tests; every other field is left empty.
   */
  private static JobParameters params(int jobId) {
    return new JobParameters(null, null, jobId, null, null, null, 0, false, false, false, null, null, null);
  }

  /**
   * Waits up to 200 × 50 ms = 10 s, then fails if the condition still does not hold.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void packIsScheduledDownloadedAndCleanedUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    AiAiSuperpacksService bound = Robolectric.buildService(AiAiSuperpacksService.class).create().get();
    ServiceBase.PackBinder binder = (ServiceBase.PackBinder) bound.onBind(new Intent());
    // captions_v1 already has a keep count of 2 before any pack is requested.
    assertEquals(2, binder.getManager().gcState.keepCount("captions_v1"));
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/packs/demo.json";
    binder.requestPack("demo", url, 1);

    List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
    assertEquals(1, jobs.size());
    JobInfo job = jobs.get(0);
    assertEquals(AiAiPersistentDownloadJobService.class.getName(), job.getService().getClassName());
    // Download job ids fall from 16384 to 32767, apart from the fixed ids 5 and 7 used below.
    assertTrue(job.getId() >= 16384 && job.getId() <= 32767);

    AiAiPersistentDownloadJobService downloads =
        Robolectric.buildService(AiAiPersistentDownloadJobService.class).create().get();
    // true: the download goes on after onStartJob returns, hence the wait.
    assertTrue(downloads.onStartJob(params(job.getId())));
    await(() -> shadowOf(downloads).getIsJobFinished());
    File packDir = binder.getManager().getPackDirectory("demo");
    assertEquals("weights", new String(Files.readAllBytes(new File(packDir, "model.bin").toPath()), StandardCharsets.UTF_8));
    assertTrue(bound.events.contains("demo:downloaded"));
    // A finished download leaves no job pending, no retry either.
    assertTrue(jobScheduler.getAllPendingJobs().isEmpty());

    // Released before the cleanup job runs, so cleanup may remove its files and manifest.
    binder.releasePack("demo");
    // A reserved pack's cached manifest is never released, selected or not.
    File manifests = binder.getManager().packFiles.getManifestDirectory(PackFiles.MANIFEST_DIRECTORY);
    File reserved = new File(manifests, ManifestFileNames.fileName("captions_v1", 1));
    // Any content will do; only the file's existence is checked after cleanup.
    Files.write(reserved.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    PeriodicCleanupService cleanup = Robolectric.buildService(PeriodicCleanupService.class).create().get();
    assertTrue(cleanup.onStartJob(params(7)));
    await(() -> shadowOf(cleanup).getIsJobFinished());
    // Cleanup finished without asking to be rescheduled.
    assertFalse(shadowOf(cleanup).getIsRescheduleNeeded());
    // The pack directory's parent goes as a whole, not just model.bin.
    assertFalse(packDir.getParentFile().exists());
    // The manifest file name carries version 3 from the served manifest.
    assertFalse(new File(manifests, ManifestFileNames.fileName("demo", 3)).exists());
    assertTrue(reserved.exists());

    AiAiForegroundTaskService foreground =
        Robolectric.buildService(AiAiForegroundTaskService.class).create().startCommand(0, 1).get();
    // The foreground service posts on the packs channel before it stops itself.
    assertEquals(CertificateHasher.PACKS_CHANNEL_ID, shadowOf(foreground).getLastForegroundNotification().getChannelId());
    await(() -> shadowOf(foreground).isStoppedBySelf());

    // Id 5 is outside the download range: onStartJob refuses it and the pending job is gone.
    jobScheduler.schedule(new JobInfo.Builder(5, new ComponentName(context, AiAiPersistentDownloadJobService.class))
        .setMinimumLatency(60_000).build());
    assertFalse(downloads.onStartJob(params(5)));
    assertNull(jobScheduler.getPendingJob(5));
  }

  /** The job syncs a pack through the fetch steps: validation fails, the retry passes, the zip is unpacked. */
  @Test
  public void corruptZippedPackIsFetchedAgainThenUnpacked() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      out.putNextEntry(new ZipEntry("vocab.txt"));
      out.write("a b c".getBytes(StandardCharsets.UTF_8));
    }
    // Hex digest, two lowercase digits per byte (byte 10 gives "0a"), as the manifest's sha256
    // field holds it.
    StringBuilder sha256 = new StringBuilder();
    for (byte b : MessageDigest.getInstance("SHA-256").digest(zip.toByteArray())) {
      sha256.append(String.format("%02x", b));
    }
    serve("/packs/zipped.json", "{\"version\":2,\"files\":[{\"name\":\"vocab.zip\",\"url\":\"vocab.zip\","
        + "\"sha256\":\"" + sha256 + "\",\"compression\":\"zip\"}]}");
    // The first download of the zip is corrupt: its digest does not match the manifest's.
    AtomicInteger downloads = new AtomicInteger();
    // getAndIncrement makes only the first request corrupt; three bytes cannot match the digest.
    serve("/packs/vocab.zip", () -> downloads.getAndIncrement() == 0 ? new byte[] {1, 2, 3} : zip.toByteArray());

    AiAiSuperpacksService bound = Robolectric.buildService(AiAiSuperpacksService.class).create().get();
    ServiceBase.PackBinder binder = (ServiceBase.PackBinder) bound.onBind(new Intent());
    binder.requestPack("zipped", "http://127.0.0.1:" + server.getAddress().getPort() + "/packs/zipped.json", 1);
    JobScheduler jobScheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
    AiAiPersistentDownloadJobService job =
        Robolectric.buildService(AiAiPersistentDownloadJobService.class).create().get();
    assertTrue(job.onStartJob(params(jobScheduler.getAllPendingJobs().get(0).getId())));
    await(() -> shadowOf(job).getIsJobFinished());

    File packDir = binder.getManager().getPackDirectory("zipped");
    assertEquals("a b c", new String(Files.readAllBytes(new File(packDir, "vocab.txt").toPath()), StandardCharsets.UTF_8));
    // The archive is removed once unpacked; only its entries stay.
    assertFalse(new File(packDir, "vocab.zip").exists());
    // Exactly two fetches: the corrupt one and a single retry.
    assertEquals(2, downloads.get());
  }
}
