package unnamed;

import android.net.Uri;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A catch-all class of the first commit, one name for several roles, told apart by the
 * constructor.
 */
public final class ComponentSet {
  // Listener-registry role (DeviceConfigStore.listeners): the flag-change listeners of one
  // namespace, held strongly or weakly; ConfigChangeListener posts each change to them on
  // executor.
  public Executor executor;
  public final List strongListeners = new ArrayList();
  public final List<WeakReference> weakListeners = new ArrayList<>();

  public ComponentSet(Executor executor) {
    this.executor = executor;
  }

  /** Holds listener strongly; it is told of every later change of the namespace. */
  public void addListener(FlagChangeListener listener) {
    // The list itself is the lock, so any reader of strongListeners must hold it too.
    synchronized (strongListeners) {
      strongListeners.add(listener);
    }
  }

  public void register(FlagChangeListener listener) {
    // This is the same as addListener: the listener is held strongly.
    addListener(listener);
  }

  // File-storage role (kind 13): the app's files by URI, through the file backends (LoggingSink)
  // for the URI's scheme, after every package checker has accepted the URI.
  public List backends = Collections.EMPTY_LIST;
  public List checkers = Collections.EMPTY_LIST;

  public ComponentSet(List backends, List checkers, List monitors) {
    this.backends = backends;
    this.checkers = checkers;
  }

  /** The File behind uri; options.enabled must ask for it. */
  public Object convert(Uri uri, FileOptions options) throws java.io.IOException {
    // This check runs before any checker is asked.
    if (!options.enabled) {
      throw new java.io.IOException("Only plain files can be opened: " + uri);
    }
    // Every checker must accept the URI, and the first refusal throws. With no checkers, any URI
    // passes.
    for (Object checker : checkers) {
      if (!((PackageChecker) checker).accepts(uri)) {
        throw new java.io.IOException("Uri of another package: " + uri);
      }
    }
    // Only the first backend is used, and only for its own scheme.
    if (!LoggingSink.SCHEME.equals(uri.getScheme()) || backends.isEmpty()) {
      throw new java.io.IOException("No backend for scheme " + uri.getScheme());
    }
    return ((LoggingSink) backends.get(0)).toFile(uri);
  }

  // Local protections role (VmRequestHandler's client, kinds 10-16): the protections loaded in
  // this process.
  public ComponentSet(java.util.Set protectionPlugins, java.util.Set resultPlugins, ClassificationSet classificationSet, ResultHolder results) {
  }

  /** Loads the items of an empty-protection request. */
  public List fetchResult(List items, List blocks, ByteString summary, Object extra) {
    // The same list object is returned, not a copy.
    return items;
  }

  /** Loads the rules of the protections. */
  public List fetchProtectionsResult(PersephoneProtections protections) {
    // This is the protections' own rules list, so changes to it show through.
    return protections.rules;
  }

  // Keyed task role of the pack manager (TimedTask, TaskCompletion): the running task of each key,
  // removed when it completes, and the key as the task logs name it.
  public final java.util.Map map = new java.util.HashMap();

  public String describeKey(Object key) {
    // String.valueOf gives "null" for a null key instead of throwing.
    return String.valueOf(key);
  }

  // Download destination role (DownloadTaskFactory): the folder and file name a request writes to,
  // and the request's cleanup.
  public File directory;
  public String fileName;
  public PendingRequestCleanup cleanup;

  public ComponentSet(File directory, String fileName, PendingRequestCleanup cleanup) {
    this.directory = directory;
    this.fileName = fileName;
    this.cleanup = cleanup;
  }
}
