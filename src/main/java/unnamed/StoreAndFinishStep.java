/*
 * Chain step that receives the fetched pack's tag. It records the tag, and the super-pack manifest
 * when present, in the metadata store. When asked, it also saves a copy of the manifest for the
 * staged file. It then delegates to the store to proceed with the source and target packs, and the
 * returned future is whatever store.proceed produces.
 */
package unnamed;

import unnamed.ChainedFutures.Function2;
import java.io.File;
import java.io.IOException;

public final class StoreAndFinishStep implements Function2 {
  public final PackStore store;
  public final FetchState context;
  public final QualifiedName pack;
  public final PackManifest fetchState;
  public final boolean moveStaged;
  public final File stagedFile;
  public final QualifiedName sourcePack;
  public final QualifiedName targetPack;

  public StoreAndFinishStep(PackStore store, FetchState context, QualifiedName pack, PackManifest fetchState, boolean moveStaged, File stagedFile, QualifiedName sourcePack, QualifiedName targetPack) {
    this.store = store;
    this.context = context;
    this.pack = pack;
    this.fetchState = fetchState;
    this.moveStaged = moveStaged;
    this.stagedFile = stagedFile;
    this.sourcePack = sourcePack;
    this.targetPack = targetPack;
  }

  @Override
  public final AsyncResult apply(Object obj) throws IOException, StepException {
    FetchState context = this.context;
    Object listener = context.listener;
    PackTag packTag = (PackTag) obj;
    ((ProgressListener) listener).onProgress();
    // A null tag fails here, after progress is reported but before any metadata is written.
    Preconditions3.checkNotNull(packTag);
    QualifiedName pack = this.pack;
    String packTagString = packTag.value;
    PackStore store = this.store;
    MetadataStore metadataStore = (MetadataStore) store.metadataStore;
    metadataStore.setTag(pack, packTagString);
    PackManifest fetchState = this.fetchState;
    SuperPackManifest superPack = fetchState.getSuperPack();
    // A manifest without a super-pack leaves that metadata untouched.
    if (superPack != null) {
      metadataStore.setSuperPack(pack, superPack);
    }
    // The copied manifest is written to the staged file only when moveStaged is set.
    if (this.moveStaged) {
      store.saveManifest(this.stagedFile, ManifestCopier.copy(fetchState));
    }
    QualifiedName targetPack = this.targetPack;
    return store.proceed(pack, this.sourcePack, targetPack, context);
  }

}
