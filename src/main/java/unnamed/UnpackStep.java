/*
 * Async chain step whose behavior is chosen by a step code. Step 0 unzips a pack's fetched file
 * into its staged file on the unpacker's runner and routes unzip failures to a
 * ValidationFailureHandler. It then chains a step-1 UnpackStep, which reports progress and tells
 * the store the pack was unpacked, followed by a FinishStep. Any other code walks an iterator of
 * remaining packs, handing each one to the store's processNext until none remain. All constructors
 * fill the same generic fields, but the third stores different kinds of objects in them, so apply
 * casts each field according to the step.
 */
package unnamed;

import unnamed.ChainedFutures.Function2;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class UnpackStep implements Function2 {
  private final int step; // 0 = unpack fetched file, 1 = after unzip, otherwise = continue with the next pack
  public final Object store;
  public final QualifiedName pack;
  public final Object targetPack;
  public final Object context;
  public final Object fetchedPack;
  public final Object fetchState;

  public UnpackStep(PackStore store, QualifiedName pack, QualifiedName targetPack, FetchState context, QualifiedName fetchedPack, PackManifest fetchState, int step) {
    this.step = step;
    this.store = store;
    this.pack = pack;
    this.targetPack = targetPack;
    this.context = context;
    this.fetchedPack = fetchedPack;
    this.fetchState = fetchState;

  }

  /**
   * Same as the first constructor with the manifest and fetched-pack arguments in swapped
   * positions, so overloads are resolved by argument type.
   */
  public UnpackStep(PackStore store, QualifiedName pack, QualifiedName targetPack, FetchState context, PackManifest fetchState, QualifiedName fetchedPack, int step) {
    this.step = step;
    this.store = store;
    this.pack = pack;
    this.targetPack = targetPack;
    this.context = context;
    this.fetchedPack = fetchedPack;
    this.fetchState = fetchState;

  }

  // Used for the "next pack" step: the fields hold the iterator, manifest, file, context and store.
  public UnpackStep(PackStore packStore, FetchState fetchContext, Iterator remaining, PackManifest manifest, File file, QualifiedName pack, int step) {
    // Here store holds the iterator, fetchState the PackStore, fetchedPack the FetchState,
    // targetPack the manifest, and context the file.
    this.step = step;
    this.fetchState = packStore;
    this.fetchedPack = fetchContext;
    this.store = remaining;
    this.targetPack = manifest;
    this.context = file;
    this.pack = pack;

  }

  @Override
  public final AsyncResult apply(Object o) throws IOException, StepException {
    switch (this.step) {
      case 0: {
        Void v0 = (Void) o;
        FetchState context = (FetchState) this.context;
        Object spec0 = context.spec;
        Object targetPack0 = this.targetPack;
        QualifiedName pack = this.pack;
        PackStore store = (PackStore) this.store;
        MetadataStore metadataStore = (MetadataStore) store.metadataStore;
        // Both paths come from the metadata store: the pack name gives the fetched file, and
        // targetPack gives the staged file.
        File fetchedFile = metadataStore.fileFor(pack);
        QualifiedName stagedPack = (QualifiedName) targetPack0;
        File stagedFile = metadataStore.fileFor(stagedPack);
        PackSpec2 spec = (PackSpec2) spec0;
        ZipFiles unpacker = spec.getUnpacker();
        // An unpacker and a compression scheme are both required. An unsupported scheme throws
        // IllegalArgumentException before any unzip work is submitted.
        Preconditions3.checkNotNull(unpacker);
        String scheme = spec.getCompression().scheme;
        ((LogBuilder) ((LogBuilder) LogTags.PACKS.atInfo()).withSiteId(383))
            .log("Unpacking fetched file %s to staged file %s with unpacker %s", PackUtils.loggableFile(fetchedFile),
            PackUtils.loggableFile(stagedFile), MiscUtils.nameOf(unpacker));
        PackManifest info = spec.getSpec().getManifest();
        QualifiedName qn = info.getName();
        String str = ((QualifiedNameImpl) qn).name;
        LogGate.check();
        Preconditions3.checkNotNull(scheme);
        ((LogBuilder) ((LogBuilder) LogTags.DOWNLOADS.atInfo()).withSiteId(410))
            .log("Unzipping %s from %s to %s", info, PackUtils.loggableFile(fetchedFile), PackUtils.loggableFile(stagedFile));
        if (!ZipFiles.isSupported(scheme)) {
          String message = "Scheme not supported: ".concat(scheme);
          throw new IllegalArgumentException(message);
        }
        Object fetchedPack0 = this.fetchedPack;
        Object fetchState0 = this.fetchState;
        // The unzip runs on the unpacker's runner, keyed by the manifest's pack name, reading
        // fetchedFile and writing stagedFile.
        AsyncResult unzip = unpacker.runner.submit(info.getName(), new UnzipCallable(fetchedFile, info, stagedFile, scheme));
        Class<Throwable> clazz = Throwable.class;
        ValidationFailureHandler failureHandler = new ValidationFailureHandler(store, pack, qn, info, 2);
        Object executor = store.executor;
        // Order of the chain: first the unzip. On any Throwable, the code-2 handler sends a
        // failure event and returns a failed future; on success, the code-1 step calls onUnpacked
        // with the staged pack and manifest. That inner chain is wrapped by nonCancellable before
        // FinishStep is attached, and FinishStep then finishes the fetch for the staged and
        // fetched packs. Every stage runs on the store's executor.
        return ChainedFutures.transformAsync(ListenableFutures.nonCancellable(ChainedFutures.transformAsync(
                CatchingFutures.catchingAsync(unzip, clazz, failureHandler, (Executor) executor),
                new UnpackStep(store, pack, qn, context, stagedPack, info, 1), (Executor) executor)),
            new FinishStep(store, context, (PackManifest) fetchState0, stagedPack, (QualifiedName) fetchedPack0),
            (Executor) executor);
      }
      case 1: {
        Void v1 = (Void) o;
        // targetPack holds the manifest's pack name here, passed in as qn by step 0.
        String str = ((QualifiedNameImpl) this.targetPack).name;
        LogGate.check();
        FetchState context = (FetchState) this.context;
        ((ProgressListener) context.listener).onProgress();
        Object store0 = this.store;
        Object fetchedPack0 = this.fetchedPack;
        Object fetchState0 = this.fetchState;
        QualifiedName pack0 = this.pack;
        PackManifest fetchState1 = (PackManifest) fetchState0;
        QualifiedName fetchedPack1 = (QualifiedName) fetchedPack0;
        ((PackStore) store0).onUnpacked(pack0, fetchedPack1, fetchState1);
        return ListenableFutures.immediate(null);
      }
      default: {
        Void v2 = (Void) o;
        FetchState context2 = (FetchState) this.fetchedPack;
        ((ProgressListener) context2.listener).onProgress();
        Object pkIter = this.store;
        // While packs remain, processNext takes over and its future becomes this step's result. An
        // exhausted iterator ends the walk with a null future.
        if (((Iterator) pkIter).hasNext()) {
          QualifiedName pack2 = this.pack;
          Object file2 = this.context;
          Object manifest2 = this.targetPack;
          return ((PackStore) this.fetchState).processNext((Iterator) pkIter, (PackManifest) manifest2, (File) file2,
              pack2, context2);
        }
        return ListenableFutures.immediate(null);
      }
    }
  }
}
