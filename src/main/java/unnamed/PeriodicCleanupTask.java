/*
 * Releases superpack files that are no longer referenced, then finishes the job. run() builds a
 * set of known pack names from pending packs, selected packs, cached manifest files and bundled
 * manifests, filters out optional and reserved names, and hands the rest to the task runner's
 * release. That step yields a release future, an immediate null value or an immediate failure. In
 * every case a garbage-collection task is submitted alongside it, and JobFinishCallable runs on
 * the service executor once both complete.
 */
package unnamed;

import android.app.job.JobParameters;
import android.database.sqlite.SQLiteException;

import com.google.android.apps.miphone.aiai.common.superpacks.impl.PeriodicCleanupService;

import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Cleanup task that releases unused pack files.
//
// <p>Gathers the packs referenced as pending, selected, by cached manifests or as bundled packs,
// drops the optional and reserved packs, and releases the rest. The job is finished once the
// release and the garbage collection are done.
public final class PeriodicCleanupTask implements Runnable {

  public final PeriodicCleanupService service;
  public final JobParameters jobParameters;

  public PeriodicCleanupTask(PeriodicCleanupService jobService, JobParameters jobParameters) {
    service = jobService;
    this.jobParameters = jobParameters;
  }

  @Override
  public final void run() {
    PeriodicCleanupService service = this.service;
    // managerProvider is set in PeriodicCleanupServiceBase.onCreate, so run must only be called
    // after the service is created.
    TaskRunner cleanupTask = (TaskRunner) service.managerProvider.get();
    FutureResult scheduledFuture;
    // Every path out of this block sets scheduledFuture. break collect skips the filtering with a
    // failed future, but garbage collection and job finishing below still run.
    collect:
    {
      Set allKnownPacks;
      try {
        allKnownPacks = new HashSet<>();

        // 1. Add all parent pack names that are pending.
        PendingPacks pendingPacks = cleanupTask.pendingPacks;
        Collection parentPacks;
        try {
          parentPacks =
              SqliteQueries.queryAll(
                  ((SqlitePendingPacks) pendingPacks).dbHelper.getReadableDatabase(),
                  "pending_packs",
                  SqlitePendingPacks.COLUMNS,
                  new ParentIdReader());
        } catch (SQLiteException e) {
          // The SQL error is reported to the database helper and rethrown as an IOException, so
          // the outer catch turns it into a failed future.
          PacksDbHelper dbHelper = ((SqlitePendingPacks) pendingPacks).dbHelper;
          IOException failure =
              new IOException("SqlitePendingPacks#getParentIds, SQL query failed", e);
          dbHelper.reportFailure(failure);
          throw failure;
        }
        for (String pack : (Collection<String>) parentPacks) {
          // String.replace removes every occurrence, so "foo-manifest" becomes "foo"; names
          // without the suffix are added unchanged.
          allKnownPacks.add(pack.replace("-manifest", ""));
        }

        // 2. Add the names of all selected packs.
        Object selectedPacks = cleanupTask.selectedPacks;
        List downloadPacks;
        try {
          downloadPacks =
              SqliteQueries.queryAll(
                  ((SqliteSelectedPacks) selectedPacks).dbHelper.getReadableDatabase(),
                  "selected_packs",
                  SqliteSelectedPacks.COLUMNS,
                  new SelectedPackReader());
        } catch (SQLiteException e) {
          PacksDbHelper dbHelper = ((SqliteSelectedPacks) selectedPacks).dbHelper;
          IOException failure = new IOException("SqliteSelectedPacks#getAll, SQL query failed", e);
          dbHelper.reportFailure(failure);
          throw failure;
        }
        allKnownPacks.addAll(downloadPacks);

        // 3. Add the names collected from the cached manifest files.
        ManifestLocation manifestLocation = cleanupTask.manifestLocation;
        HashSet childPackNames = new HashSet<>();
        ChildPackCollector collector = new ChildPackCollector(childPackNames);
        Mapper manifestVisitor = new ChildPackVisitor(collector);
        Object fileLocator = manifestLocation.fileLocator;
        String directoryName = (String) manifestLocation.directoryName;
        File directory = ((PackFiles) fileLocator).getManifestDirectory(directoryName);
        // A missing manifest directory just contributes no names; only an existing directory that
        // cannot be listed is an error.
        if (directory.exists()) {
          File[] files = directory.listFiles();
          if (files == null) {
            throw new IOException(
                "Failed to list manifest files in directory: ".concat(directory.toString()));
          }
          Arrays.sort(files, new FileComparator(0));
          int length = files.length;
          int visited = 0;
          for (int i = 0; i < length; i++) {
            // File names that don't parse to a manifest are skipped.
            SuperPackManifest manifest = ManifestFileNames.parse(files[i].getName());
            if (manifest != null) {
              visited += Boolean.TRUE.equals(manifestVisitor.apply(manifest)) ? 1 : 0;
            }
            // The loop only ends early if the count of true results reaches Integer.MAX_VALUE;
            // otherwise every file is visited and the visitor fills childPackNames through the
            // collector.
            if (visited == Integer.MAX_VALUE) {
              break;
            }
          }
        }
        allKnownPacks.addAll(childPackNames);

        // 4. Add all bundled packs.
        for (SuperPackManifest manifest :
            (Collection<SuperPackManifest>) cleanupTask.manifestSource.getManifests()) {
          allKnownPacks.add(manifest.getVersionName());
        }
      } catch (IOException e) {
        scheduledFuture =
            FutureUtils.immediateFailure(
                new IOException("Failed to get the list of all known superpacks", e));
        break collect;
      }

      // 5. Remove optional and reserved packs; those are never released.
      Stream stream = allKnownPacks.stream();
      // Each listed name adds one lazy filter stage to the stream; no filter runs until collect is
      // called.
      List optionalPacks = PackNameLists.OPTIONAL_PACK_NAMES;
      int optionalCount = ((RegularStringList) optionalPacks).size;
      for (int i = 0; i < optionalCount; i++) {
        String packName = (String) optionalPacks.get(i);
        stream = stream.filter(new PackNameFilter(packName, 1));
      }
      List reservedPacks = PackNameLists.RESERVED_PACK_NAMES;
      int reservedCount = ((RegularStringList) reservedPacks).size;
      for (int i = 0; i < reservedCount; i++) {
        String packName = (String) reservedPacks.get(i);
        stream = stream.filter(new PackNameFilter(packName, 0));
      }
      List orphanedPacks = (List) stream.collect(ListCollectors.TO_LIST);
      // With nothing left to release, a completed null future lets the join below proceed the same
      // way.
      if (orphanedPacks.isEmpty()) {
        ((LogApi) ((LogApi) SuperpacksLogHolder.logger.atWarning()).withSiteId(12))
            .log("No superpacks to release, will no-op");
        scheduledFuture = FutureUtils.immediateValue(null);
      } else {
        ((LogApi) ((LogApi) SuperpacksLogHolder.logger.atWarning()).withSiteId(11))
            .log("Releasing superpacks: %s", orphanedPacks);
        scheduledFuture = cleanupTask.release(orphanedPacks);
      }
    }

    JobParameters jobParameters = this.jobParameters;
    // whenAllComplete waits for both futures whether they succeed or fail, so the job is reported
    // finished even after a failed collection or release.
    FutureUtils.whenAllComplete(
            scheduledFuture, cleanupTask.executor.submit(new GarbageCollectTask(cleanupTask, 0)))
        .call(new JobFinishCallable(service, jobParameters), service.executor);
  }
}
