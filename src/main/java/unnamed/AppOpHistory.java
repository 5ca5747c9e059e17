package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.DeviceConfig;
import java.util.concurrent.Executor;

/**
 * A catch-all class of the first commit that carries several roles under one name. The role
 * written here is the flag source behind {@link DeviceFlags}: every read goes to DeviceConfig in
 * the app's namespace, on each call, with the caller's default when the flag is unset or
 * DeviceConfig cannot be read.
 */
public class AppOpHistory extends ResultSink {
  /** The app's DeviceConfig namespace, as DeviceFlags reads it. */
  public static final String NAMESPACE = "odad";

  /**
   * The flag-source, context and icon roles share this field. Other constructors leave it null, so
   * isEnabled is false for them.
   */
  public Context context;

  /** The flag source the component builds (its other four arguments are unused here). */
  public AppOpHistory(Context context, Object unused1, Object unused2, Object unused3, Object unused4) {
    // The other four arguments are dropped.
    this.context = context;
  }

  // Map-entry role (protobuf-lite's MapEntryLite): the key and value kinds and defaults of a map
  // field's entries, as the *Entry.DEFAULT_ENTRY holders build it.
  public FieldType keyType;
  public Object defaultKey;
  public FieldType valueType;
  public Object defaultValue;

  public AppOpHistory(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  // Retained-lifecycle role (Hilt's RetainedLifecycle): the one lifecycle object a retained
  // component memoizes (ServiceComponent, ClassifierProvider through BooleanArrayProvider).
  public AppOpHistory(boolean[] unused) {
  }

  /** DeviceConfig exists from Android Q (API 29) on. */
  public boolean isDeviceConfigAvailable() {
    // Below Q, getString gives null, so every typed getter returns its default.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  /** The raw value of a flag, or null when it is unset or cannot be read. */
  public String getString(String name) {
    if (!isDeviceConfigAvailable()) {
      return null;
    }
    // Read under this process's identity, as DeviceConfigStore does.
    long callingId = Binder.clearCallingIdentity();
    try {
      return DeviceConfig.getProperty(NAMESPACE, name);
    } catch (SecurityException e) {
      // An unreadable flag counts as unset, so the caller's default applies.
      return null;
    } finally {
      // In finally, so a failed read cannot leave the calling identity cleared for the rest of the
      // thread's work.
      Binder.restoreCallingIdentity(callingId);
    }
  }

  /**
   * Any set value other than "true" (in any case) reads as false, not as defaultValue.
   */
  public boolean getBoolean(String name, boolean defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    // Same parsing as DeviceConfig.getBoolean.
    return Boolean.parseBoolean(value);
  }

  public int getInt(String name, int defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    // A value that does not parse counts as unset and gives defaultValue, as with getLong and
    // getFloat.
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public long getLong(String name, long defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public float getFloat(String name, float defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    // Float.parseFloat accepts "NaN" and "Infinity" and returns them as such, not as defaultValue.
    try {
      return Float.parseFloat(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  // Download-plugin role (the pack manager's plugin set, ClassifierSetProvider.getClassifierSet):
  // the plugin's component, which ServiceContextFunction hands to the plugin's task context.
  public Object component;

  public AppOpHistory(PersonalizationService service) {
    this.component = service;
  }

  // Context role (kinds 21, 58, createAppOpHistory): the application context alone, for the
  // classifiers, the Safety Center dispatcher and the metrics worker; and the service registry of
  // kind 21, whose registrations follow the flag changes of one DeviceConfig namespace.
  public AppOpHistory(Context context) {
    this.context = context;
  }

  /** Whether the app may write its metrics: stats atoms exist from API 30 on. */
  public boolean isEnabled() {
    return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }

  /**
   * The flag store of serviceType's namespace, whose listeners and callbacks are told on executor
   * whenever a flag of it changes.
   */
  public ServiceHandle registerService(ServiceType serviceType, Executor executor) {
    // Each call builds a new registration; nothing is cached. The holder is told whether
    // DeviceConfig exists (API 29 and up).
    return new ServiceHandleImpl(serviceType, executor, new ExecutorHolder(isDeviceConfigAvailable()));
  }

  /** The same registration, as the flag store of serviceType's namespace (connection, stats log). */
  public ServiceHandleImpl forService(ServiceType serviceType, Executor executor) {
    // The cast holds only while registerService builds a ServiceHandleImpl.
    return (ServiceHandleImpl) registerService(serviceType, executor);
  }

  public ServiceHandleImpl getHandle(ServiceType serviceType, Executor executor) {
    return forService(serviceType, executor);
  }

  public ServiceHandleImpl openStore(ServiceType serviceType, Executor executor) {
    return forService(serviceType, executor);
  }

  // Config-source role (kind 23): the device-personalization client's config, read through source.
  public ConfigSource configSource;

  public AppOpHistory(ConfigSource configSource, Object unused) {
    this.configSource = configSource;
  }

  // Federated role (kind 69): the executor federated work runs on and the population it trains.
  public ListenableExecutor executor;
  public String populationName;

  public AppOpHistory(ListenableExecutor executor, String populationName) {
    this.executor = executor;
    this.populationName = populationName;
  }

  // Blob-service role (kind 86): the name of the gRPC service blobs are fetched from.
  public String serviceName;

  /** The last response the blob service gave (its inclusion proof is read from it). */
  public Object lastResponse;

  public AppOpHistory(String serviceName) {
    this.serviceName = serviceName;
  }

  // Buffered-calls role (JobSchedulerScheduler.bufferedCalls): keeps the first call offered for
  // a key in each window; later offers within it are dropped and counted. remove forgets the key
  // and tells the listener.
  private long bufferWindowMillis;
  private ListenerCallback bufferRemovedListener;
  private final java.util.Map<Object, Object[]> bufferedCalls = new java.util.HashMap<>();

  public AppOpHistory(long bufferWindowMillis, ListenerCallback removedListener) {
    this.bufferWindowMillis = bufferWindowMillis;
    this.bufferRemovedListener = removedListener;
  }

  /** Entry: {call, time offered, dropped count}. */
  public boolean offer(Object key, Object call) {
    // elapsedRealtime keeps counting through deep sleep, and wall-clock changes do not move it, so
    // windows are real elapsed time.
    long now = android.os.SystemClock.elapsedRealtime();
    synchronized (bufferedCalls) {
      Object[] entry = bufferedCalls.get(key);
      // An entry older than the window counts as absent. Example with a 1000 ms window: offers at
      // 0, 400 and 1200 keep the first, drop the second (count 1), and keep the third.
      if (entry != null && now - (Long) entry[1] < bufferWindowMillis) {
        entry[2] = (Long) entry[2] + 1;
        return false;
      }
      // The dropped count carries across windows, so it totals the drops since the key was first
      // offered or last removed.
      bufferedCalls.put(key, new Object[] {call, now, entry == null ? 0L : entry[2]});
      return true;
    }
  }

  public long droppedCount(Object key) {
    synchronized (bufferedCalls) {
      Object[] entry = bufferedCalls.get(key);
      return entry == null ? 0L : (Long) entry[2];
    }
  }

  public void remove(Object key) {
    boolean removed;
    synchronized (bufferedCalls) {
      removed = bufferedCalls.remove(key) != null;
    }
    // The listener runs outside the lock and only when the key was present, so it may call offer
    // or remove itself.
    if (removed) {
      bufferRemovedListener.accept(key);
    }
  }

  // Client-storage role (KeyConverter.convert): one client's stored protections in the ModelStore,
  // under storeKey, with the PKVM key and the signature the server gave them.
  public ModelStore store;
  public String storeKey;

  public AppOpHistory(ModelStore store, String storeKey) {
    this.store = store;
    this.storeKey = storeKey;
  }

  /** Whether a PKVM key was stored for this client. */
  public boolean hasStoredPkvmKey() {
    // Only the presence of the stored value is checked; its bytes are not read.
    return store.get(storeKey + "/pkvm_key") != null;
  }

  /** The signature stored with the client's protections, or null. */
  public ByteString storedSignature() {
    byte[] signature = store.get(storeKey + "/signature");
    // copyFrom copies the bytes, so later changes to the array do not reach the returned
    // ByteString.
    return signature == null ? null : ByteString.copyFrom(signature);
  }

  // App-op history role (AppOpsHistoryCallback): one op's history over the asked window.
  public android.app.AppOpsManager.HistoricalOp historicalOp;

  /** The same op, as AppOpPayload reads it. */
  public Object op;

  public AppOpHistory(android.app.AppOpsManager.HistoricalOp historicalOp) {
    this.historicalOp = historicalOp;
    this.op = historicalOp;
  }

  /** Accesses of the op in the window, foreground and background, over every uid state. */
  public long accessCount() {
    // OP_FLAGS_ALL counts accesses made directly and through proxies alike.
    int flags = android.app.AppOpsManager.OP_FLAGS_ALL;
    return historicalOp.getForegroundAccessCount(flags) + historicalOp.getBackgroundAccessCount(flags);
  }

  public long getAccessCount() {
    return accessCount();
  }

  /** Time the op was in use in the window, foreground and background. */
  public long getAccessDuration() {
    int flags = android.app.AppOpsManager.OP_FLAGS_ALL;
    return historicalOp.getForegroundAccessDuration(flags) + historicalOp.getBackgroundAccessDuration(flags);
  }

  public long getBackgroundAccessCount() {
    return historicalOp.getBackgroundAccessCount(android.app.AppOpsManager.OP_FLAGS_ALL);
  }

  // Task role (PendingResultRegistry.cancelAll): a task completion source that is completed once,
  // here by a failure.
  public volatile Exception taskFailure;
  public volatile boolean taskComplete;

  /** Fails the task unless it has completed already; whether it did. */
  public synchronized boolean trySetException(Exception failure) {
    // The check and the set share one lock, so only the first of several racing failures is kept.
    if (taskComplete) {
      return false;
    }
    // taskFailure is written before the volatile taskComplete, so a reader that sees taskComplete
    // true also sees the failure.
    taskFailure = failure;
    taskComplete = true;
    return true;
  }

  // Icon role (BllClassifier's extractor, createAppOpHistory over the app's Context).

  /**
   * Draws the app's icon resource at 48 by 48 pixels and hashes the pixels; 0 when there is no
   * icon, -1 when it cannot be loaded.
   */
  @Override
  public int iconHashOf(android.content.pm.ApplicationInfo applicationInfo, int iconId) {
    // Resource id 0 is never a valid resource, so it stands for "no icon".
    if (iconId == 0) {
      return 0;
    }
    try {
      android.graphics.drawable.Drawable icon = ((Context) context).getPackageManager()
          .getResourcesForApplication(applicationInfo).getDrawable(iconId, null);
      // A fixed 48 by 48 canvas makes hashes comparable whatever the icon's own size or density.
      android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888);
      // A Drawable's bounds default to empty, and it would draw nothing without this call.
      icon.setBounds(0, 0, 48, 48);
      icon.draw(new android.graphics.Canvas(bitmap));
      int[] pixels = new int[48 * 48];
      bitmap.getPixels(pixels, 0, 48, 0, 0, 48, 48);
      return java.util.Arrays.hashCode(pixels);
    } catch (android.content.pm.PackageManager.NameNotFoundException | android.content.res.Resources.NotFoundException e) {
      // Only a missing package or resource gives -1. Other failures while drawing propagate.
      return -1;
    }
  }

  /** The icon resource id the BLL icon hash of an app's components is drawn from. */
  public static int componentsHash(PackageComponents components) {
    return enabledCountOf(components);
  }

  /** iconHashOf under the name the components loader calls it by. */
  public int estimateSize(android.content.pm.ApplicationInfo applicationInfo, int iconId) {
    return iconHashOf(applicationInfo, iconId);
  }

  // Sync-listener role (SyncState.callbacks, told through DeliveryCallback and NotifyCallback): logs
  // each delivered pack entry and each failed sync.
  public void recordEntry(QualifiedName pack, SuperPackManifest superpack, String status, boolean last) {
    android.util.Log.i("Superpacks", "Pack " + pack + " of " + superpack + ": " + status + (last ? " (last)" : ""));
  }

  public void recordFailure(SuperPackManifest superpack, String message, Throwable error) {
    android.util.Log.w("Superpacks", "Sync of " + superpack + " failed: " + message, error);
  }

  /** Whether the converted key already has its PKVM key stored (BlobDownloadStrategy's app-op flag). */
  public static boolean awaitFlag(AppOpHistory history) {
    return history.hasStoredPkvmKey();
  }

  // Input-sink role (the Kotlin DSL over the model input's builder, DatabaseHelper2.createSink): the
  // writers each set one sub-message with its presence bit, then build the input message.
  public ezj inputBuilder;

  public AppOpHistory(ezj inputBuilder) {
    this.inputBuilder = inputBuilder;
  }

  private ProtoMessage input() {
    // copyOnWrite comes before the instance is read, so writes do not reach a message already
    // built from this builder.
    inputBuilder.copyOnWrite();
    return (ProtoMessage) inputBuilder.instance;
  }

  public void writeModelProfile(ProtoLayerA value) {
    ProtoMessage message = input();
    message.featureConfig = value;
    // Each writer sets its own presence bit (1, 2, 4, 8). Without it the sub-message reads as
    // unset.
    message.bitField0 |= 1;
  }

  public void writeDeviceConfig(ProtoLayerD value) {
    ProtoMessage message = input();
    message.numericConfig = value;
    message.bitField0 |= 2;
  }

  public void writeUsageReport(ProtoLayerB value) {
    ProtoMessage message = input();
    message.tensorConfig = value;
    message.bitField0 |= 4;
  }

  public void writeFourthMessage(FourthMessage value) {
    ProtoMessage message = input();
    message.scoreConfig = value;
    message.bitField0 |= 8;
  }

  public ProtoMessage build() {
    return (ProtoMessage) inputBuilder.build();
  }
}
