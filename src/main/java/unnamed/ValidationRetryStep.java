/*
 * Catch step for a validation failure. It looks up how often the pack, keyed by its name combined
 * with its qualifier, has failed validation. With at most two recorded failures, it marks the pack
 * INVALID_PACK and starts a new fetch with the same context; beyond that, it fails with the
 * original exception.
 */
package unnamed;

import unnamed.ChainedFutures.Function2;
import java.io.IOException;

public final class ValidationRetryStep implements Function2 {
  public final PackStore store;
  public final FetchState context;

  public ValidationRetryStep(PackStore store, FetchState context) {
    this.store = store;
    this.context = context;
  }

  @Override
  public final AsyncResult apply(Object validationError) throws IOException {
    FetchState context = this.context;
    Object spec = context.spec;
    PackException exc = (PackException) validationError;
    PackSpec packSpec = ((PackSpec2) spec).getSpec();
    PackManifest manifest = packSpec.getManifest();
    QualifiedName key = manifest.getName();
    QualifiedName countKey = PackKeys.combine(key, manifest.getQualifier());
    MetadataStore metadataStore = (MetadataStore) store.metadataStore;
    int ct = metadataStore.getValidationCount(countKey);
    // A count of 2 still triggers one more fetch, while a count of 3 stops retrying. This step
    // only reads the count and never changes it.
    if (ct <= 2) {
      ((LogBuilder) ((LogBuilder) LogTags.PACKS.atWarning()).withSiteId(379))
          .log("Retrying fetching pack %s after validation failure, counts: %d, maxAllowed: %d", key.describe(), ct, 2);
      metadataStore.setStatus(countKey, PackStatus.INVALID_PACK, false);
      return store.fetch(context);
    }
    ((LogBuilder) ((LogBuilder) LogTags.PACKS.atWarning()).withSiteId(378))
        .logf("Max validation retry count of %d met for pack %s, failing fetch", ct, key.describe());
    return ListenableFutures.immediateFailure(exc);
  }
}
