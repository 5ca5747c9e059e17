// Stand-in for the pack manager's file store: one folder per pack under files, one subfolder per
// version; collects what garbage collection may delete; fetches a pack through the library's
// fetch steps (download, validation, StoreAndFinishStep, then UnpackStep or the finish).
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class PackStore {
  public final Object lock = new Object();
  /** The fetches in progress (their futures), by pack name. */
  public final java.util.Map pendingFetches = new java.util.concurrent.ConcurrentHashMap();
  /** The folder holding one folder per pack. */
  public final File files;
  /** The store's layout version. */
  public final int version;
  private final SqliteSelectedPacks selectedPacks;
  private final GcState gcState;
  /** Where fetched packs lie, with their tags and validation failures. */
  public final MetadataStore metadataStore;
  /** The executor the fetch steps run on. */
  public final Executor executor;
  /** The FetchListeners told of failed fetch steps. */
  public final ComponentStore callbacks;

  public PackStore(File files, int version, SqliteSelectedPacks selectedPacks, GcState gcState,
      MetadataStore metadataStore, Executor executor) {
    this.files = files;
    this.version = version;
    this.selectedPacks = selectedPacks;
    this.gcState = gcState;
    this.metadataStore = metadataStore;
    this.executor = executor;
    this.callbacks = new ComponentStore(new java.util.concurrent.CopyOnWriteArrayList(), executor);
  }

  public File fileFor(QualifiedName pack) {
    return metadataStore.fileFor(pack);
  }

  /**
   * Fetches the pack of the context's spec into its file and tags it with its SHA-256, which each
   * validator checks; a validation failure is counted and the fetch retried (ValidationRetryStep).
   * A compressed pack is then unpacked into its version's folder.
   */
  public AsyncResult fetch(FetchState context) {
    PackSpec2 spec = (PackSpec2) context.spec;
    PackManifest manifest = spec.getSpec().getManifest();
    QualifiedName pack = manifest.getName();
    QualifiedName target = spec.getCompression().compressed
        ? new QualifiedNameImpl(pack.getNamespace(), Integer.toString(spec.getSpec().getVersion()))
        : pack;
    File file = fileFor(pack);
    metadataStore.setStatus(pack, PackStatus.FETCHING, true);
    ChainedFuture tagged = ChainedFutures.transformAsync(
        spec.getFetcher().openPack(manifest, spec.getParams(), file),
        fetched -> ListenableFutures.immediate(tag(spec, file, (ProgressListener) context.listener)),
        executor);
    ChainedFuture counted = CatchingFutures.catchingAsync(tagged, PackException.class,
        new ValidationFailureHandler(this, pack, pack, manifest, 0), executor);
    ChainedFuture stored = ChainedFutures.transformAsync(counted,
        new StoreAndFinishStep(this, context, pack, manifest, false, fileFor(target), pack, target), executor);
    return CatchingFutures.catchingAsync(stored, PackException.class, new ValidationRetryStep(this, context), executor);
  }

  /** Starts the fetch of a pack, kept in pendingFetches until it ended (RemoveAndReturn drops it). */
  public AsyncResult startFetch(FetchState context) {
    QualifiedName pack = ((PackSpec2) context.spec).getSpec().getManifest().getName();
    AsyncResult fetch = fetch(context);
    pendingFetches.put(pack, fetch);
    ChainedFuture result = new ChainedFuture();
    fetch.addListener(() -> result.setFrom(new RemoveAndReturn(this, pack, fetch).call()), executor);
    return result;
  }

  private static PackTag tag(PackSpec2 spec, File file, ProgressListener listener) throws IOException, PackException {
    PackTag tag;
    try (java.io.InputStream in = new java.io.FileInputStream(file)) {
      tag = new PackTag(HashAlgorithms.SHA256.hash(in, listener));
    }
    for (Object validator : spec.getValidators().values()) {
      ((PackValidator) validator).validate(spec.getSpec().getManifest(), tag);
    }
    return tag;
  }

  /** After the tag is stored: unpacks a compressed pack into target, else finishes the fetch. */
  public AsyncResult proceed(QualifiedName pack, QualifiedName source, QualifiedName target, FetchState context)
      throws IOException, StepException {
    PackSpec2 spec = (PackSpec2) context.spec;
    PackManifest manifest = spec.getSpec().getManifest();
    if (spec.getCompression().compressed) {
      return new UnpackStep(this, pack, target, context, source, manifest, 0).apply(null);
    }
    return new ValidationFailureHandler(this, pack, source, manifest, 1).apply(null);
  }

  /** Records the next pack of remaining as one of the manifest's superpack, then the rest. */
  public AsyncResult processNext(Iterator remaining, PackManifest manifest, File file, QualifiedName pack, FetchState context)
      throws IOException, StepException {
    QualifiedName next = (QualifiedName) remaining.next();
    metadataStore.setSuperPack(next, manifest.getSuperPack());
    return new UnpackStep(this, context, remaining, manifest, file, next, 2).apply(null);
  }

  /** The fetched download is no longer needed once it is unpacked. */
  public void onUnpacked(QualifiedName fetched, QualifiedName staged, PackManifest manifest) {
    FileUtils.deleteRecursively(fileFor(fetched));
  }

  /** The pack holding the manifest's files is fetched. */
  public void finishFetch(PackManifest manifest, QualifiedName pack, QualifiedName fetched) {
    metadataStore.setStatus(pack, PackStatus.FETCHED, true);
  }

  /** A finished fetch gives its pack's manifest. */
  public static AsyncResult resultFor(PackManifest manifest) {
    return ListenableFutures.immediate(manifest);
  }

  /** Writes the manifest copy next to the staged file. */
  public void saveManifest(File staged, byte[] copy) throws IOException {
    try (java.io.OutputStream out = new java.io.FileOutputStream(new File(staged.getPath() + ".manifest"))) {
      out.write(copy);
    }
  }

  public File versionDirectory(String packName, int packVersion) {
    return new File(new File(files, packName), Integer.toString(packVersion));
  }

  /**
   * The files of a pack that may go: all of them when the pack is no longer selected (or force),
   * else the versions beyond its kept count, oldest first, and then the oldest ones over its size
   * limit (the newest version always stays).
   */
  public List<File> collectFiles(String packName, int storeVersion, boolean force) {
    List<File> result = new ArrayList<>();
    File packDir = new File(files, packName);
    if (storeVersion != version || force || !selectedPacks.isSelected(packName)) {
      if (packDir.exists()) {
        result.add(packDir);
      }
      return result;
    }
    List<File> versions = new ArrayList<>();
    for (File dir : FileUtils.listFiles(packDir)) {
      try {
        Integer.parseInt(dir.getName());
        versions.add(dir);
      } catch (NumberFormatException e) {
        result.add(dir);
      }
    }
    versions.sort((a, b) -> Integer.compare(Integer.parseInt(b.getName()), Integer.parseInt(a.getName())));
    int keep = gcState.keepCount(packName);
    long limit = gcState.sizeLimit(packName);
    long used = 0;
    for (int i = 0; i < versions.size(); i++) {
      File dir = versions.get(i);
      used += sizeOf(dir);
      if (i > 0 && (i >= keep || used > limit)) {
        result.add(dir);
      }
    }
    return result;
  }

  /** The same, as the post-sync collection reads it from disk (a failure is an IOException). */
  public List<File> collectFiles(String packName, long storeVersion, boolean force) throws IOException {
    return collectFiles(packName, (int) storeVersion, force);
  }

  public int deleteFiles(List files, GcReason reason) {
    int deleted = 0;
    for (Object file : files) {
      if (FileUtils.deleteRecursively((File) file)) {
        deleted++;
      } else {
        Log.w("Superpacks", "Could not delete " + file + " (" + reason + ")");
      }
    }
    return deleted;
  }

  private static long sizeOf(File file) {
    File[] children = file.listFiles();
    if (children == null) {
      return file.length();
    }
    long size = 0;
    for (File child : children) {
      size += sizeOf(child);
    }
    return size;
  }
}
