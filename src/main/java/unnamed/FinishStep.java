/*
 * Chain step that runs after the previous future completes. It reports progress, asks the store to
 * finish the fetch for the given pack pair, and returns the store's result future for the
 * manifest.
 */
package unnamed;

import unnamed.ChainedFutures.Function2;

public final class FinishStep implements Function2 {
  public final PackStore store;
  public final FetchState context;
  public final PackManifest fetchState;
  public final QualifiedName pack;
  public final QualifiedName targetPack;

  public FinishStep(PackStore store, FetchState context, PackManifest fetchState, QualifiedName pack, QualifiedName targetPack) {
    this.store = store;
    this.context = context;
    this.fetchState = fetchState;
    this.pack = pack;
    this.targetPack = targetPack;
  }

  @Override
  public final AsyncResult apply(Object o) {
    // The incoming value is a Void and is ignored; only the completion of the earlier step matters
    // here.
    Void v = (Void) o;
    FetchState context = this.context;
    ProgressListener listener = (ProgressListener) context.listener;
    listener.onProgress();
    PackStore store = this.store;
    PackManifest fetchState = this.fetchState;
    QualifiedName pack = this.pack;
    QualifiedName targetPack = this.targetPack;
    store.finishFetch(fetchState, pack, targetPack);
    return PackStore.resultFor(fetchState);
  }
}
