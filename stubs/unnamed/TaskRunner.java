// Stand-in for the pack manager (the maker's Superpacks library, served by no registry): keeps the
// selected, pending and pending-download packs in SQLite, has the pack engine's DownloadScheduler
// start and schedule its downloads (jobs through the component's task scheduler, kind 95); a
// started download fetches the pack's manifest over HTTP, registers it and syncs the pack through
// the library's SyncTask and fetch steps into the app's files directory; deletes the files of packs
// no longer selected.
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TaskRunner extends SuperpacksManager implements PackDownloader {
  private static final String TAG = "Superpacks";
  private static final long BASE_RETRY_DELAY_MILLIS = 30_000L;

  /** Told of pack events: "scheduled", "downloaded", "failed", "released", "deleted". */
  public interface PackListener {
    void onPackEvent(String packName, String event);
  }

  /** The listeners of pack events. */
  public static final class ListenerRegistry {
    private final List<PackListener> listeners = new CopyOnWriteArrayList<>();

    public void register(PackListener listener) {
      if (listener != null && !listeners.contains(listener)) {
        listeners.add(listener);
      }
    }

    public void unregister(PackListener listener) {
      listeners.remove(listener);
    }

    public void post(String packName, String event) {
      for (PackListener listener : listeners) {
        listener.onPackEvent(packName, event);
      }
    }
  }

  /** The manifests bundled with the app: files named "<pack>.<version>.manifest" in assets/superpacks. */
  public final class ManifestSource {
    public Collection getManifests() {
      List result = new ArrayList();
      try {
        String[] names = context.getAssets().list("superpacks");
        if (names != null) {
          for (String name : names) {
            SuperPackManifest manifest = ManifestFileNames.parse(name);
            if (manifest != null) {
              result.add(manifest);
            }
          }
        }
      } catch (IOException e) {
        Log.w(TAG, "No bundled manifests", e);
      }
      return result;
    }
  }

  public final Context context;
  public final PacksDbHelper dbHelper;
  public final PendingPacks pendingPacks;
  public final SqliteSelectedPacks selectedPacks;
  public final PackFiles packFiles;
  public final ManifestLocation manifestLocation;
  public final ManifestSource manifestSource;
  public final GcState gcState = new GcState();
  /** The manifest version registered for each pack, and the per-superpack settings. */
  public final VersionTable versions = new VersionTable();
  public final EntryCache cache = new EntryCache(0);
  private final Map<String, Registration> registrations = new ConcurrentHashMap<>();
  /** How slices are fetched: downloads through one session, reported to the coordinator. */
  private final DownloadCoordinator coordinator = new DownloadCoordinator();
  private final PackSource fetcher;
  public final PackStore store;
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();
  /** The sync listeners (PackListeners) told of sync status events. */
  public final CallbackList listeners = new CallbackList();
  public final PackRecords packIndex = new PackRecords();
  public final PackClient client = new PackClient();
  public final ListenableExecutor executor;
  /** DownloadScheduler's view of the task scheduler, the queue and this manager as its client. */
  public final Jobs jobs;
  public final SqlitePendingDownloadQueue queue;
  public final ComponentStore downloadClient = new ComponentStore((Object) this, (Object) null);
  private final ScheduledExecutorService callbackExecutor;
  /** The outcome of each started download, by pack; done once its callback ran. */
  private final Map<String, ChainedFuture> outcomes = new ConcurrentHashMap<>();
  private volatile boolean closed;

  public TaskRunner(Context context, TaskScheduler scheduler) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    DownloadDatabase database = new DownloadDatabase(this.context);
    this.dbHelper = database;
    this.pendingPacks = new SqlitePendingPacks(dbHelper);
    this.selectedPacks = new SqliteSelectedPacks(dbHelper);
    this.packFiles = new PackFiles(new File(this.context.getFilesDir(), "superpacks"));
    this.manifestLocation = new ManifestLocation(packFiles, PackFiles.MANIFEST_DIRECTORY);
    this.manifestSource = new ManifestSource();
    this.executor = ListenableFutures.decorate(Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "superpacks-manager");
      thread.setDaemon(true);
      return thread;
    }));
    this.fetcher = new PackSlice.DownloadSource(coordinator, new DownloadSession(new FetchAuthority(executor)), executor);
    this.store = new PackStore(packFiles.getPacksRoot(), 1, selectedPacks, gcState,
        new MetadataStore(new SqliteMetadataTable(database), packFiles.getPacksRoot()), executor);
    this.jobs = new Jobs(scheduler);
    this.queue = new SqlitePendingDownloadQueue(dbHelper);
    this.callbackExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
      Thread thread = new Thread(runnable, "superpacks-downloads");
      thread.setDaemon(true);
      return thread;
    });
  }

  public void ensureOpen() {
    if (closed) {
      throw new IllegalStateException("The pack manager is closed");
    }
  }

  public void close() {
    closed = true;
    dbHelper.close();
  }

  public void setSizeLimit(String packName, long bytes) {
    synchronized (gcState.lock) {
      gcState.sizeLimits.put(packName, bytes);
    }
  }

  public void setKeepCount(String packName, int count) {
    synchronized (gcState.lock) {
      gcState.keepCounts.put(packName, count);
    }
  }

  public void setGcPriority(String packName, GcPriority priority) {
    synchronized (gcState.lock) {
      gcState.priorities.put(packName, priority);
    }
  }

  /**
   * Selects a pack and queues the download of its manifest (and then its files) from manifestUrl;
   * the download job is scheduled for it.
   */
  public void requestPack(String packName, String manifestUrl, int priority) {
    ensureOpen();
    long now = System.currentTimeMillis();
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("dlid", packName + ":manifest");
    values.put("pack_name", packName);
    values.put("url", manifestUrl);
    values.put("priority", priority);
    values.put("start_timestamp_millis", now);
    values.put("next_retry_timestamp_millis", now);
    values.put("attempts", 0);
    values.put("completed", 0);
    db.insertWithOnConflict("pending_downloads", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    pendingPacks.add(packName, packName + "-manifest");
    if (!selectedPacks.isSelected(packName)) {
      selectedPacks.select(packName, 0, manifestUrl);
    }
    listenerRegistry.post(packName, "scheduled");
    scheduleDownloads(now);
  }

  /** Unselects a pack; its files go at the next garbage collection. */
  public void unselectPack(String packName) {
    selectedPacks.unselect(packName);
    dbHelper.getWritableDatabase()
        .delete("pending_downloads", "pack_name=? AND completed=0", new String[] {packName});
    pendingPacks.remove(packName);
  }

  /** The folder of a pack's selected version, or null when none was downloaded. */
  public File getPackDirectory(String packName) {
    try (Cursor cursor = dbHelper.getReadableDatabase().query("selected_packs",
        SqliteSelectedPacks.COLUMNS, "pack_name=?", new String[] {packName}, null, null, null)) {
      if (!cursor.moveToFirst() || cursor.getInt(1) <= 0) {
        return null;
      }
      return store.versionDirectory(packName, cursor.getInt(1));
    }
  }

  /** The number of incomplete pending downloads. */
  private long pendingCount() {
    return DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), "pending_downloads", "completed=0");
  }

  /** Starts no download itself: schedules jobs for the pending ones, cancels the rest. */
  @Override
  public void scheduleDownloads(long nowMillis) {
    DownloadScheduler.scheduleDownloads(jobs, queue, null, nowMillis, "schedule");
  }

  /**
   * Has DownloadScheduler start the due pending downloads of the job's scheduling parameters (all
   * of them for a foreground run, jobId -1) and waits until they ended; true when none is left.
   */
  @Override
  public boolean runDownloadJob(int jobId) {
    ensureOpen();
    for (RunRequest params : SchedulingParamsResolver.ALL) {
      if (jobId < 0 || jobBits(params) == (jobId & 0x78)) {
        DownloadScheduler.scheduleDownloads(jobs, queue,
            new DownloadRequest(params, downloadClient, callbackExecutor),
            System.currentTimeMillis(), "job " + jobId);
      }
    }
    for (ChainedFuture outcome : new ArrayList<>(outcomes.values())) {
      outcome.join();
    }
    return pendingCount() == 0;
  }

  /** The constraint bits JobIdRange puts in the job id of params. */
  private static int jobBits(RunRequest params) {
    ConstraintsValue constraints = (ConstraintsValue) params.getConstraints();
    return (constraints.requiresUnmetered ? 8 : 0) | (constraints.requiresCharging ? 16 : 0)
        | (constraints.requiresDeviceIdle ? 32 : 0) | (constraints.requiresBatteryNotLow ? 64 : 0);
  }

  /**
   * Downloads the pack (callerInfo): registers the manifest its download info names, then syncs the
   * pack (SyncTask, then PostSyncGcTask's status step); the result is the synced version.
   */
  @Override
  public ResultFuture download(PackManifest manifest, SyncConfig config, Object callerInfo) {
    String packName = (String) callerInfo;
    outcomes.put(packName, new ChainedFuture());
    ChainedFuture result = new ChainedFuture();
    executor.execute(() -> {
      try {
        int version = register(packName, (String) manifest.downloadInfo);
        ListenableFuture sync = new PostSyncGcTask(this,
            new SyncTask(this, packName, System.currentTimeMillis()).call(), packName, 0).call();
        sync.addListener(() -> {
          try {
            ListenableFutures.getDone(sync);
            result.complete(version);
          } catch (java.util.concurrent.ExecutionException e) {
            result.completeExceptionally(e.getCause());
          }
        }, Runnable::run);
      } catch (Exception e) {
        result.completeExceptionally(e);
      }
    });
    return result;
  }

  /** The manifest registered for a pack at version, or null. */
  public Registration findRegistration(String packName, int version, String reason) {
    Registration registration = registrations.get(packName);
    if (registration == null || ((RegistrationKey) registration.key()).version != version) {
      return null;
    }
    return registration;
  }

  public void setVersion(String superpackName, int version) {
    cache.setVersion(superpackName, version);
  }

  @Override
  public void onDownloaded(ScheduledDownload download, Object result) {
    try {
      ContentValues done = new ContentValues();
      done.put("completed", 1);
      dbHelper.getWritableDatabase().update("pending_downloads", done, "dlid=?", new String[] {download.dlid});
      pendingPacks.remove(download.packName);
      selectedPacks.select(download.packName, (Integer) result, download.url);
      store.deleteFiles(store.collectFiles(download.packName, store.version, false), GcReason.POST_SYNC_GC);
      listenerRegistry.post(download.packName, "downloaded");
      scheduleDownloads(System.currentTimeMillis());
    } finally {
      finish(download.packName);
    }
  }

  @Override
  public void onDownloadFailed(ScheduledDownload download, Throwable error) {
    try {
      Log.w(TAG, "Download of " + download.packName + " failed", error);
      long now = System.currentTimeMillis();
      int attempts = download.attempts + 1;
      if (attempts >= download.retryLimit) {
        dbHelper.getWritableDatabase().delete("pending_downloads", "dlid=?", new String[] {download.dlid});
        pendingPacks.remove(download.packName);
        listenerRegistry.post(download.packName, "failed");
      } else {
        ContentValues retry = new ContentValues();
        retry.put("attempts", attempts);
        retry.put("next_retry_timestamp_millis", now + (BASE_RETRY_DELAY_MILLIS << Math.min(attempts, 10)));
        dbHelper.getWritableDatabase().update("pending_downloads", retry, "dlid=?", new String[] {download.dlid});
      }
      scheduleDownloads(now);
    } finally {
      finish(download.packName);
    }
  }

  private void finish(String packName) {
    ChainedFuture outcome = outcomes.remove(packName);
    if (outcome != null) {
      outcome.complete(null);
    }
  }

  /**
   * Fetches the manifest ({"name", "version", "files": [{"name", "url", "sha256", "compression"}]};
   * file URLs may be relative to the manifest's; digest and compression are optional) and registers
   * one slice per file, each fetched into the pack's version folder; the manifest is cached.
   */
  private int register(String packName, String manifestUrl) throws IOException, JSONException {
    URL base = new URL(manifestUrl);
    byte[] manifestBytes = fetch(base);
    JSONObject manifest = new JSONObject(new String(manifestBytes, StandardCharsets.UTF_8));
    int version = manifest.optInt("version", 1);
    SuperPackManifest superpack = SuperPackManifest.create(packName, version);
    FragmentData slices = new FragmentData();
    JSONArray files = manifest.optJSONArray("files");
    for (int i = 0; files != null && i < files.length(); i++) {
      JSONObject file = files.getJSONObject(i);
      PackManifestBuilder builder = PackManifest.builder()
          .setPackId(packName)
          .setVariantId(version + "/" + new File(file.getString("name")).getName())
          .addUrl(new URL(base, file.getString("url")).toString());
      builder.superpack = superpack;
      if (file.has("sha256")) {
        builder.putMetadata("sha256", file.getString("sha256"));
      }
      slices.add(new PackSlice(builder.build(), version, file.optString("compression", null), fetcher, executor));
    }
    registrations.put(packName, new Registration(new RegistrationKey(packName, version), slices.build(), null));
    versions.setVersion(packName, version);
    File manifestDir = packFiles.getManifestDirectory(PackFiles.MANIFEST_DIRECTORY);
    if (!manifestDir.isDirectory() && !manifestDir.mkdirs()) {
      throw new IOException("Cannot create " + manifestDir);
    }
    write(new File(manifestDir, ManifestFileNames.fileName(packName, version)), manifestBytes);
    return version;
  }

  static byte[] fetch(URL url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setConnectTimeout(15_000);
    connection.setReadTimeout(30_000);
    try {
      int code = connection.getResponseCode();
      if (code != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + code + " for " + url);
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
          out.write(buffer, 0, n);
        }
        return out.toByteArray();
      }
    } finally {
      connection.disconnect();
    }
  }

  static void write(File file, byte[] data) throws IOException {
    File temp = new File(file.getPath() + ".tmp");
    try (OutputStream out = new FileOutputStream(temp)) {
      out.write(data);
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot move " + temp + " to " + file);
    }
  }

  /**
   * Releases packs through the pack manager's ReleaseSuperpacksTask, run on the manager's executor:
   * those no longer selected lose their cached manifests and pending entries, so garbage collection
   * deletes their files; selected packs stay.
   */
  public FutureResult release(Collection packNames) {
    ChainedFuture result = new ChainedFuture();
    executor.execute(() -> {
      try {
        ListenableFuture released = new ReleaseSuperpacksTask(this, packNames).call();
        released.addListener(() -> result.setFrom(released), Runnable::run);
      } catch (Exception e) {
        result.completeExceptionally(e);
      }
    });
    return result;
  }

  /** The name under which a superpack's metadata is kept. */
  public static String metadataKey(String superpackName) {
    return superpackName + "-metadata";
  }

  /** A pack's record: one module per cached manifest version; the slices of its last sync. */
  public final class PackRecords {
    private final Map<String, PackRecord> records = new ConcurrentHashMap<>();

    /** The slices of the pack's last sync, or null before its first. */
    public PackRecord getRecord(String packName, boolean stored) {
      return records.get(packName);
    }

    public void putRecord(String packName, PackRecord record) {
      records.put(packName, record);
    }

    public ImmutableList lookupRecord(String packName) throws IOException {
      FragmentData modules = new FragmentData();
      for (File file : FileUtils.listFiles(packFiles.getManifestDirectory(PackFiles.MANIFEST_DIRECTORY))) {
        SuperPackManifest manifest = ManifestFileNames.parse(file.getName());
        if (manifest != null && manifest.getVersionName().equals(packName)) {
          modules.add(new CachedModule(new QualifiedNameImpl(packName, file.getName()), manifest.getVersionCode()));
        }
      }
      return modules.build();
    }
  }

  /** A cached manifest of a pack, keyed by (pack, manifest file name). */
  static final class CachedModule extends ModuleDescriptor {
    private final QualifiedName key;
    private final int version;

    CachedModule(QualifiedName key, int version) {
      this.key = key;
      this.version = version;
    }

    @Override
    public QualifiedName getKey() {
      return key;
    }

    @Override
    public int getVersion() {
      return version;
    }
  }

  /**
   * Fetches the slices of a superpack through the store (each slice's spec); drops what the manager
   * keeps for a pack that is not selected: its pending entry and the named manifests.
   */
  public final class PackClient {
    public ListenableFuture fetch(String superpackName, ImmutableList slices, Set oldNames) {
      List fetches = new ArrayList();
      for (Object slice : slices) {
        fetches.add(store.startFetch(new FetchState(((PackSlice) slice).spec, new ProgressListener())));
      }
      return ListenableFutures.allAsList(fetches);
    }

    public ChainedFuture release(String packName, Set moduleKeys) {
      try {
        if (selectedPacks.isSelected(packName)) {
          return FutureUtils.immediateValue(null);
        }
        pendingPacks.remove(packName);
        File manifestDir = packFiles.getManifestDirectory(PackFiles.MANIFEST_DIRECTORY);
        for (Object key : moduleKeys) {
          FileUtils.deleteRecursively(new File(manifestDir, ((QualifiedNameImpl) key).name));
        }
        return FutureUtils.immediateValue(null);
      } catch (RuntimeException e) {
        return FutureUtils.immediateFailure(e);
      }
    }
  }

  @Override
  public int garbageCollect() {
    ensureOpen();
    int deleted = 0;
    synchronized (store.lock) {
      for (File packDir : FileUtils.listFiles(store.files)) {
        boolean wholePack = !selectedPacks.isSelected(packDir.getName());
        deleted += store.deleteFiles(store.collectFiles(packDir.getName(), store.version, false), GcReason.EXPLICIT_GC);
        if (wholePack) {
          listenerRegistry.post(packDir.getName(), "deleted");
        }
      }
    }
    return deleted;
  }
}
