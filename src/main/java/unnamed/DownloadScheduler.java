/*
 * Decides which pending pack downloads run now and which wait for a scheduled job, all under one
 * static lock. scheduleDownloads reads the incomplete rows of the pending_downloads table and
 * keeps the inactive ones of the single highest priority. When that priority beats the running one
 * it pauses the active downloads, then starts each due candidate through the ComponentStore of the
 * registered request whose params match. Leftover candidates get one job per scheduling parameter
 * set, delayed to their earliest retry, and jobs for parameter sets no pending row uses are
 * cancelled. The shared tracker holds registered requests and active downloads; a passed-in
 * request is registered on entry and handed back to the tracker in a finally block that also logs
 * a summary.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Coordinator for scheduling and execution of pack downloads.
 */
public final class DownloadScheduler {

  /**
   * Events posted by the scheduler go through this bus; the tracker is built on the same instance.
   */
  public static final Uploader eventBus = new Uploader(SameThreadExecutor.INSTANCE);

  /**
   * Monitor held for the whole of scheduleDownloads; the nested synchronized block inside it
   * re-enters this same monitor, which Java allows.
   */
  public static final Object lock = new Object();

  public static final Map activeDownloads = new HashMap<>();

  public static final Map registry = new HashMap<>();

  // Used for tracking downloads and scheduling
  public static final WorkRequest2 tracker = new WorkRequest2(eventBus);

  /**
   * Walks the cause chain from outermost to innermost, joining each link as SimpleName:message
   * with " >>>> ", e.g. an IOException caused by a SQLiteException gives "IOException:msg >>>>
   * SQLiteException:msg"; a null message appends as "null".
   */
  static String describeThrowable(Throwable t) {
    StringBuilder sb = new StringBuilder();
    while (t != null) {
      if (sb.length() > 0) {
        sb.append(" >>>> ");
      }
      sb.append(t.getClass().getSimpleName()).append(":").append(t.getMessage());
      t = t.getCause();
    }
    return sb.toString();
  }

  /**
   * Schedule downloads: starts the due pending downloads of the highest priority for the
   * registered requests, schedules jobs for the remaining ones and cancels jobs whose
   * scheduling parameters have no pending downloads.
   *
   * @param nowTimestampMillis epoch time to use as "now" to determine which downloads are eligible
   *        to be scheduled.
   */
  static void scheduleDownloads(
      Jobs jobs, SqlitePendingDownloadQueue queue,
      DownloadRequest request, long nowTimestampMillis, String logReason) {
    // Callers must pass a positive epoch time; the same value decides both which downloads are due
    // and the job delays.
    Preconditions3.checkArgument(nowTimestampMillis > 0);
    synchronized (lock) {
      // The request is keyed by its params so the start loop below can match it to candidates; the
      // finally block hands it back to tracker.removeRequest.
      if (request != null) {
        ((Map<RunRequest, DownloadRequest>) tracker.requestMap).put(request.params, request);
      }
      // These start at empty or zero so the finally block can still log a summary when an
      // exception escapes before they are filled in.
      List<PendingDownload> pendingDownloads = Collections.emptyList();
      Set<PendingDownload> preemptedDownloads = Collections.emptySet();
      int startedDownloads = 0;
      int pausedDownloads = 0;
      int scheduledJobs = 0;
      boolean completed = false;
      try {
        // Read all incomplete pending downloads, oldest first.
        List<PendingDownload> allPendingDownloads = new ArrayList<>();
        Cursor cursor = null;
        try {
          // Only incomplete rows are read, oldest start time first, so every per-params candidate
          // list built below keeps that order.
          cursor = ((PendingDownloadDatabase) queue.dbHelper).getReadableDatabase().query(
              "pending_downloads", PendingDownload.COLUMNS, "completed=0", null, null, null,
              "start_timestamp_millis ASC", null);
          if (cursor != null) {
            while (cursor.moveToNext()) {
              allPendingDownloads.add(PendingDownload.fromCursor(cursor));
            }
          }
        } catch (SQLiteException e) {
          // The SQLite failure is wrapped, reported to the database helper and rethrown unchecked;
          // the finally block still runs and logs.
          IOException exception = new IOException(
              "SqlitePendingDownloadQueue#getAll, SQL query failed, includeCompleted: " + false, e);
          ((PendingDownloadDatabase) queue.dbHelper).reportError(exception);
          throw sneakyThrow(exception);
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
        // Read-only from here on; the full list is reused later for the cancel step and the
        // summary log.
        pendingDownloads = Collections.unmodifiableList(allPendingDownloads);

        // Priority of the first active download that is not paused.
        int topPriority = 0;
        for (ActiveDownload activeDownload :
            ((Map<String, ActiveDownload>) tracker.activeDownloads).values()) {
          // Paused downloads are skipped. The first running one in the map's iteration order sets
          // topPriority, and 0 is kept when nothing is running.
          if (!activeDownload.isPaused()) {
            topPriority = activeDownload.pendingDownload.priority();
            break;
          }
        }

        // Only inactive downloads of the highest priority, not below topPriority, are candidates
        Map<RunRequest, List<PendingDownload>> schedulingMap = new HashMap<>();
        int minPriority = topPriority;
        for (PendingDownload pendingDownload : pendingDownloads) {
          // Rows that already have an active download are never candidates again.
          if (tracker.isActive(pendingDownload.dlid())) {
            continue;
          }

          int priority = pendingDownload.priority();
          // Keeps only the highest priority seen, never below topPriority. E.g. with topPriority 0
          // and inactive priorities 1, 3, 3, 2: the 1 is grouped, the first 3 clears the map and
          // raises the floor, the second 3 joins it and the 2 is dropped.
          if (priority < minPriority) {
            continue;
          }
          if (priority > minPriority) {
            schedulingMap.clear();
            minPriority = priority;
          }

          RunRequest params = SchedulingParamsResolver.forDownload(pendingDownload);
          List<PendingDownload> pendingDownloadList = schedulingMap.get(params);
          if (pendingDownloadList == null) {
            pendingDownloadList = new ArrayList<>();
            schedulingMap.put(params, pendingDownloadList);
          }
          pendingDownloadList.add(pendingDownload);
        }

        // The candidate set serves only as the " *" marker in the summary log.
        SetBuilder preemptedList = new SetBuilder();
        for (List<PendingDownload> pendingDownloadList : schedulingMap.values()) {
          preemptedList.addAll(pendingDownloadList);
        }
        preemptedDownloads = preemptedList.build();

        if (!schedulingMap.isEmpty()) {
          // Every list in the map has the same priority, so the first element of any list gives
          // it.
          List<PendingDownload> pendingDownloadList = schedulingMap.values().iterator().next();
          int highestPriorityDownload = pendingDownloadList.get(0).priority();

          // Pause all active downloads for incoming downloads of a higher priority
          if (highestPriorityDownload > topPriority) {
            ((LogContext) ((LogContext) Logs.logger.atFine()).withLogSiteId(450)).log(
                "Preempting all active downloads with lower priority of %d, incoming priority: %d",
                topPriority, highestPriorityDownload);
            for (ActiveDownload activeDownload :
                ((Map<String, ActiveDownload>) tracker.activeDownloads).values()) {
              // Every tracked download is paused with reason code 6, including lower-priority ones
              // and ones already paused.
              activeDownload.pause(6, (Uploader) tracker.eventBus);
            }
            // Counts every tracked download, whether or not it was already paused.
            pausedDownloads = ((Map) tracker.activeDownloads).size();
          }

          // Start the due downloads for each registered request
          int started = 0;
          List<PendingDownload> toRun = null;
          Iterator<DownloadRequest> iterator =
              ((Map<RunRequest, DownloadRequest>) tracker.requestMap).values().iterator();
          while (iterator.hasNext()) {
            DownloadRequest request2 = iterator.next();

            ((LogContext) ((LogContext) Logs.logger.atFine()).withLogSiteId(437)).log(
                "Requesting downloads for params: %s", request2.params);

            // One list is reused across requests; it is cleared for each request, so toRunSize is
            // always zero and the later check just asks whether anything started.
            if (toRun == null) {
              toRun = new ArrayList<>();
            } else {
              toRun.clear();
            }
            List<PendingDownload> params = schedulingMap.get(request2.params);
            // Candidates whose params have no registered request stay in the map and get a job
            // below.
            if (params == null) {
              continue;
            }
            int toRunSize = toRun.size();

            for (PendingDownload pendingDownload : params) {
              long nextRetryTimestamp = pendingDownload.nextRetryTimestampMillis;

              // A download is due once its next retry time is at or before now; later ones stay in
              // the list for job scheduling.
              if (nextRetryTimestamp <= nowTimestampMillis) {
                ((LogContext) ((LogContext) Logs.logger.atFinest()).withLogSiteId(439)).log(
                    "Requested download details: %s", pendingDownload);

                eventBus.post(new DownloadRequestedEvent(pendingDownload));
                String dlid = pendingDownload.dlid();
                ComponentStore clientStorage = request2.componentStore;

                ((LogContext) ((LogContext) Logs.logger.atFine()).withLogSiteId(431)).log(
                    "Adding download to active list: %s", pendingDownload.dlid());
                // The entry is added before the download starts, and its params must already be
                // registered in requestMap or checkState throws.
                synchronized (lock) {
                  ActiveDownload activeDownload = new ActiveDownload(pendingDownload, clientStorage);
                  Preconditions3.checkState(
                      ((Map) tracker.requestMap).containsKey(activeDownload.params));
                  ((Map<String, ActiveDownload>) tracker.activeDownloads)
                      .put(activeDownload.pendingDownload.dlid(), activeDownload);
                }

                // Performs the download
                ResultFuture download;
                try {
                  // The manifest is rebuilt from the dlid, which must parse to a PackName, plus
                  // the row's download info and tags.
                  QualifiedName qualifiedName = QualifiedName.parse(pendingDownload.dlid());
                  PackManifestBuilder packManifestBuilder = PackManifest.builder();
                  packManifestBuilder.setPackId(((PackName) qualifiedName).packId);
                  packManifestBuilder.setVariantId(((PackName) qualifiedName).variantId);
                  packManifestBuilder.downloadInfo = pendingDownload.downloadInfo();
                  List tags = pendingDownload.tags();
                  for (int i = 0, n = tags.size(); i < n; i++) {
                    packManifestBuilder.addTag((String) tags.get(i));
                  }
                  PackManifest manifest = packManifestBuilder.build();
                  PackPolicy defaultPolicy = PackPolicy.DEFAULT;
                  // Each constraint flag is passed as 1 when the row requires it and 2 otherwise,
                  // along with the row's retry limit.
                  download = clientStorage.download(
                      manifest,
                      new SyncConfig(
                          PackOptions.DEFAULT,
                          pendingDownload.requiresUnmeteredNetwork() ? 1 : 2,
                          pendingDownload.requiresCharging() ? 1 : 2,
                          pendingDownload.requiresDeviceIdle() ? 1 : 2,
                          pendingDownload.requiresStorageNotLow() ? 1 : 2,
                          pendingDownload.retryLimit()),
                      pendingDownload.callerInfo());
                } catch (NullPointerException | IllegalStateException e) {
                  // These two failures become a failed future, so they reach the same error
                  // callback as a failed download and the loop goes on.
                  download = ListenableFutures.failed(e);
                }
                ChainedFuture chainedDownload = ListenableFutures.chain(download);
                DownloadCallback callback = new DownloadCallback(request2,
                    download, dlid, pendingDownload);
                ScheduledExecutorService executor = request2.executor;
                // The success callback runs on the request's executor, and a Throwable from the
                // download or that callback goes to DownloadErrorCallback.
                FutureFallbacks.catching(chainedDownload.transform(callback, executor),
                    Throwable.class, new DownloadErrorCallback(pendingDownload), executor);

                // Add to the started list to later remove from pending list
                toRun.add(pendingDownload);
                started++;
              } else {
                ((LogContext) ((LogContext) Logs.logger.atInfo()).withLogSiteId(438)).log(
                    "Skipping download: %s, next retry: %s, now: %s",
                    pendingDownload.packKey().name(),
                    PackUtils.formatTimestamp(nextRetryTimestamp),
                    PackUtils.formatTimestamp(nowTimestampMillis));
              }
            }

            if (toRun.size() > toRunSize) {
              // Called at most once per request, and only when at least one of its downloads
              // started.
              jobs.onDownloadsStarted(request2.params);
            }
            params.removeAll(toRun);

            // Remove empty parameter entry to prevent re-scheduling
            if (params.isEmpty()) {
              schedulingMap.remove(request2.params);
            }
          }
          startedDownloads = started;
        }

        // Schedule jobs for the remaining parameters.
        int scheduled = 0;
        try {
          for (RunRequest params : schedulingMap.keySet()) {
            // Unsupported params are skipped without error; their downloads wait for another pass.
            if (!jobs.isSupported(params)) {
              ((LogContext) ((LogContext) Logs.logger.atFine()).withLogSiteId(452)).log(
                  "The scheduler will not schedule downloads for the unsupported scheduling parameter %s",
                  params);
              continue;
            }
            Collection<PendingDownload> paramsDownloads = schedulingMap.get(params);
            Preconditions3.checkArgument(nowTimestampMillis > 0);
            // Delay until the earliest next retry, not negative
            long jobDelayMillis = Long.MAX_VALUE;
            for (PendingDownload pendingDownload : paramsDownloads) {
              // The delay is the smallest (retry time minus now), clamped at zero for overdue
              // rows. E.g. now 10,000 with retries at 14,500 and 70,000 gives 4,500 ms, truncated
              // to 4 s.
              long delay = pendingDownload.nextRetryTimestampMillis - nowTimestampMillis;
              if (delay < jobDelayMillis) {
                jobDelayMillis = delay;
              }
            }
            if (jobDelayMillis < 0L) {
              jobDelayMillis = 0L;
            }
            int jobDelaySeconds = (int) TimeUnit.MILLISECONDS.toSeconds(jobDelayMillis);
            ((LogContext) ((LogContext) Logs.logger.atInfo()).withLogSiteId(451)).log(
                "Scheduling job with delay of %ds for %s, %d candidates",
                jobDelaySeconds,
                params,
                paramsDownloads.size());
            jobs.schedule(params, jobDelaySeconds);
            // Counts downloads covered by scheduled jobs, not jobs.
            scheduled += paramsDownloads.size();
          }
        } catch (SchedulerException e) {
          // A scheduling failure posts event 1 and aborts the pass, so the cancel step is skipped;
          // the finally block still runs.
          eventBus.post(new SchedulingEvent(1));
          throw sneakyThrow(e);
        }
        scheduledJobs = scheduled;

        // Cancel jobs which have no corresponding pending downloads.
        Set<RunRequest> scheduledParamsExcludingPendingDownloads =
            new HashSet<>(SchedulingParamsResolver.ALL);
        for (PendingDownload pendingDownload : pendingDownloads) {
          scheduledParamsExcludingPendingDownloads.remove(
              SchedulingParamsResolver.forDownload(pendingDownload));
        }
        ((LogContext) ((LogContext) Logs.logger.atFine()).withLogSiteId(435)).log(
            "Canceling download tasks with no pending downloads: %s",
            scheduledParamsExcludingPendingDownloads);
        for (RunRequest params : scheduledParamsExcludingPendingDownloads) {
          try {
            jobs.cancel(params);
          } catch (CancelJobException e) {
            ((LogContext) ((LogContext) ((LogContext) Logs.logger.atSevere()).withCause(e))
                .withLogSiteId(436)).log("Failed to cancel job for params: %s", params);
            // A failed cancel is logged with event 2, and the loop goes on to the remaining
            // params.
            eventBus.post(new SchedulingEvent(2));
          }
        }

        // Notify that there were no pending downloads.
        if (pendingDownloads.isEmpty()) {
          // Event 0 marks a pass that found no incomplete downloads at all.
          eventBus.post(new SchedulingEvent(0));
        }
        // Set only when every step succeeded; it picks the site id of the final log line.
        completed = true;
      } finally {
        logScheduling(
            request, logReason, pendingDownloads, preemptedDownloads,
            startedDownloads, pausedDownloads, scheduledJobs);
        ((LogContext) ((LogContext) Logs.logger.atFine()).withLogSiteId(completed ? 448 : 449))
            .log("Active after scheduling: %s", tracker.describeActive());
        if (request != null) {
          tracker.removeRequest(request);
        }
      }
    }
  }

  /**
   * Logs a summary of the scheduling and the pending downloads.
   */
  private static void logScheduling(
      DownloadRequest request,
      String logReason,
      List<PendingDownload> pendingDownloads,
      Set<PendingDownload> preemptedDownloads,
      int startedDownloads,
      int pausedDownloads,
      int scheduledJobs) {
    // Nothing is built unless info logging is on and there is at least one pending row.
    if (((LogContext) Logs.logger.atInfo()).isEnabled()
        && !pendingDownloads.isEmpty()) {
      LogContext logContext =
          (LogContext) ((LogContext) Logs.logger.atInfo()).withLogSiteId(442);

      // Names the triggering request's params in parentheses, or nothing when the pass had no
      // request.
      String r = (request == null)
          ? ""
          : " (" + request.params.toString() + ")";

      int pendingDownloadsCount = pendingDownloads.size();

      StringBuilder queueLog = new StringBuilder();
      for (PendingDownload pendingDownload : pendingDownloads) {
        if (queueLog.length() > 0) {
          queueLog.append(", ");
        }
        // Each entry is the pack name, " @" when it has an active download, " *" when it was a
        // candidate this pass, then its status label, e.g. "packA @ * label".
        queueLog.append(pendingDownload.packKey().name());
        if (((Map) tracker.activeDownloads).containsKey(
            pendingDownload.dlid())) {
          queueLog.append(" @");
        }
        if (preemptedDownloads.contains(pendingDownload)) {
          queueLog.append(" *");
        }

        queueLog.append(" ").append(pendingDownload.status.label());
      }

      logContext.log(
          "Scheduling: %s%s, %d started, %d paused, %d scheduled, %d pending: %s",
          logReason,
          r,
          startedDownloads,
          pausedDownloads,
          scheduledJobs,
          pendingDownloadsCount,
          queueLog.toString());
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so checked exceptions pass through
    // undeclared; the return type lets callers write "throw sneakyThrow(e)", though it never
    // returns.
    throw (T) thrown;
  }

  /**
   * A row of pending_downloads (this scheduler's pending download; the fetch-side PendingDownload
   * of this package is another class).
   */
  static final class PendingDownload extends ScheduledDownload {
    PendingDownload(Cursor cursor) {
      super(cursor);
    }

    /**
     * Called once per row while the read loop in scheduleDownloads has the cursor on that row.
     */
    static PendingDownload fromCursor(Cursor cursor) {
      return new PendingDownload(cursor);
    }
  }
}
