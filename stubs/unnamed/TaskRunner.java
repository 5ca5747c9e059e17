// Stand-in for the pack manager (the maker's Superpacks library, served by no registry): keeps the
// selected, pending and pending-download packs in SQLite, downloads manifests and pack files over
// HTTP into the app's files directory, schedules its download job with JobScheduler in the job-id
// range of the pack services, and deletes the files of packs no longer selected.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class TaskRunner extends SuperpacksManager {
  private static final String TAG = "Superpacks";
  /** The job ids the pack services own (SuperpacksJobServiceBase runs only these). */
  public static final int MIN_JOB_ID = 16384;
  public static final int MAX_JOB_ID = 32767;
  /** The download job: the range's base id with the delayed one-off type bit. */
  public static final int DOWNLOAD_JOB_ID = MIN_JOB_ID | 1;
  public static final String DOWNLOAD_JOB_SERVICE =
      "com.google.android.apps.miphone.aiai.common.superpacks.impl.AiAiPersistentDownloadJobService";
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
  public final PackStore store;
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();
  public final ListenableExecutor executor;
  private volatile boolean closed;

  public TaskRunner(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.dbHelper = new PendingDownloadDatabase(this.context);
    this.pendingPacks = new SqlitePendingPacks(dbHelper);
    this.selectedPacks = new SqliteSelectedPacks(dbHelper);
    this.packFiles = new PackFiles(new File(this.context.getFilesDir(), "superpacks"));
    this.manifestLocation = new ManifestLocation(packFiles, PackFiles.MANIFEST_DIRECTORY);
    this.manifestSource = new ManifestSource();
    this.store = new PackStore(packFiles.getPacksRoot(), 1, selectedPacks, gcState);
    this.executor = ListenableFutures.decorate(Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "superpacks-manager");
      thread.setDaemon(true);
      return thread;
    }));
  }

  /** The component's provider of the one pack manager of the process, made on first use. */
  public static Provider provider(Object context) {
    return DoubleCheck.provider(
        new fea() {
          @Override
          public Object get() {
            return new TaskRunner((Context) context);
          }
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
    values.put("dlid", packName);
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
        .delete("pending_downloads", "dlid=? AND completed=0", new String[] {packName});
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

  /** The incomplete pending downloads, oldest first. */
  private List<ContentValues> pendingDownloads() {
    List<ContentValues> result = new ArrayList<>();
    try (Cursor cursor = dbHelper.getReadableDatabase().query("pending_downloads",
        new String[] {"dlid", "url", "priority", "next_retry_timestamp_millis", "attempts", "retry_limit"},
        "completed=0", null, null, null, "start_timestamp_millis ASC")) {
      while (cursor.moveToNext()) {
        ContentValues row = new ContentValues();
        row.put("dlid", cursor.getString(0));
        row.put("url", cursor.getString(1));
        row.put("priority", cursor.getInt(2));
        row.put("next_retry_timestamp_millis", cursor.getLong(3));
        row.put("attempts", cursor.getInt(4));
        row.put("retry_limit", cursor.getInt(5));
        result.add(row);
      }
    }
    return result;
  }

  @Override
  public void scheduleDownloads(long nowMillis) {
    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    List<ContentValues> pending = pendingDownloads();
    if (pending.isEmpty()) {
      for (JobInfo job : jobScheduler.getAllPendingJobs()) {
        if (job.getId() >= MIN_JOB_ID && job.getId() <= MAX_JOB_ID
            && job.getService().getClassName().equals(DOWNLOAD_JOB_SERVICE)) {
          jobScheduler.cancel(job.getId());
        }
      }
      return;
    }
    long earliest = Long.MAX_VALUE;
    for (ContentValues row : pending) {
      earliest = Math.min(earliest, row.getAsLong("next_retry_timestamp_millis"));
    }
    JobInfo job = new JobInfo.Builder(DOWNLOAD_JOB_ID, new ComponentName(context, DOWNLOAD_JOB_SERVICE))
        .setMinimumLatency(Math.max(0L, earliest - nowMillis))
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .build();
    if (jobScheduler.schedule(job) != JobScheduler.RESULT_SUCCESS) {
      Log.w(TAG, "Could not schedule the download job");
    }
  }

  /** Downloads the due pending packs, highest priority first, then reschedules. */
  @Override
  public boolean runDownloadJob(int jobId) {
    ensureOpen();
    long now = System.currentTimeMillis();
    List<ContentValues> due = new ArrayList<>();
    for (ContentValues row : pendingDownloads()) {
      if (row.getAsLong("next_retry_timestamp_millis") <= now) {
        due.add(row);
      }
    }
    due.sort((a, b) -> Integer.compare(b.getAsInteger("priority"), a.getAsInteger("priority")));
    for (ContentValues row : due) {
      String packName = row.getAsString("dlid");
      try {
        int version = download(packName, row.getAsString("url"));
        ContentValues done = new ContentValues();
        done.put("completed", 1);
        dbHelper.getWritableDatabase().update("pending_downloads", done, "dlid=?", new String[] {packName});
        pendingPacks.remove(packName);
        selectedPacks.select(packName, version, row.getAsString("url"));
        store.deleteFiles(store.collectFiles(packName, store.version, false), GcReason.POST_SYNC_GC);
        listenerRegistry.post(packName, "downloaded");
      } catch (IOException | JSONException | RuntimeException e) {
        Log.w(TAG, "Download of " + packName + " failed", e);
        int attempts = row.getAsInteger("attempts") + 1;
        if (attempts >= row.getAsInteger("retry_limit")) {
          dbHelper.getWritableDatabase().delete("pending_downloads", "dlid=?", new String[] {packName});
          pendingPacks.remove(packName);
          listenerRegistry.post(packName, "failed");
        } else {
          ContentValues retry = new ContentValues();
          retry.put("attempts", attempts);
          retry.put("next_retry_timestamp_millis", now + (BASE_RETRY_DELAY_MILLIS << Math.min(attempts, 10)));
          dbHelper.getWritableDatabase().update("pending_downloads", retry, "dlid=?", new String[] {packName});
        }
      }
    }
    scheduleDownloads(System.currentTimeMillis());
    return pendingDownloads().isEmpty();
  }

  /**
   * Fetches the manifest ({"name", "version", "files": [{"name", "url"}]}; file URLs may be relative
   * to the manifest's), then each file into the pack's version folder; the manifest is cached.
   */
  private int download(String packName, String manifestUrl) throws IOException, JSONException {
    URL base = new URL(manifestUrl);
    byte[] manifestBytes = fetch(base);
    JSONObject manifest = new JSONObject(new String(manifestBytes, StandardCharsets.UTF_8));
    int version = manifest.optInt("version", 1);
    File versionDir = store.versionDirectory(packName, version);
    if (!versionDir.isDirectory() && !versionDir.mkdirs()) {
      throw new IOException("Cannot create " + versionDir);
    }
    JSONArray files = manifest.optJSONArray("files");
    for (int i = 0; files != null && i < files.length(); i++) {
      JSONObject file = files.getJSONObject(i);
      String name = new File(file.getString("name")).getName();
      byte[] data = fetch(new URL(base, file.getString("url")));
      write(new File(versionDir, name), data);
    }
    File manifestDir = packFiles.getManifestDirectory(PackFiles.MANIFEST_DIRECTORY);
    if (!manifestDir.isDirectory() && !manifestDir.mkdirs()) {
      throw new IOException("Cannot create " + manifestDir);
    }
    write(new File(manifestDir, ManifestFileNames.fileName(packName, version)), manifestBytes);
    return version;
  }

  private static byte[] fetch(URL url) throws IOException {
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

  private static void write(File file, byte[] data) throws IOException {
    File temp = new File(file.getPath() + ".tmp");
    try (OutputStream out = new FileOutputStream(temp)) {
      out.write(data);
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot move " + temp + " to " + file);
    }
  }

  /**
   * Releases packs: those no longer selected lose their cached manifests and pending entries, so
   * garbage collection deletes their files; selected packs stay.
   */
  public FutureResult release(Collection packNames) {
    try {
      ensureOpen();
      File manifestDir = packFiles.getManifestDirectory(PackFiles.MANIFEST_DIRECTORY);
      for (Object name : packNames) {
        String packName = (String) name;
        if (selectedPacks.isSelected(packName)) {
          continue;
        }
        pendingPacks.remove(packName);
        for (File file : FileUtils.listFiles(manifestDir)) {
          SuperPackManifest manifest = ManifestFileNames.parse(file.getName());
          if (manifest != null && manifest.getVersionName().equals(packName)) {
            FileUtils.deleteRecursively(file);
          }
        }
        listenerRegistry.post(packName, "released");
      }
      return FutureUtils.immediateValue(null);
    } catch (RuntimeException e) {
      return FutureUtils.immediateFailure(e);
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
