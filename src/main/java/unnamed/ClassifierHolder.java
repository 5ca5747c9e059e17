package unnamed;

import android.content.Context;

/**
 * The KeyConverter of the app (kind 10): a client's protections are stored under
 * "protections/<package>/<name>" in the ModelStore.
 */
public final class ClassifierHolder implements KeyConverter {
  public final ModelStore store;

  public ClassifierHolder(Context context, ModelStore store, ClassifierConfig config) {
    this.store = store;
  }

  @Override
  public String storeKey(RequestKey key) {
    // For example, package "a.b" and name "rules" give "protections/a.b/rules".
    return "protections/" + key.packageName + "/" + key.name;
  }

  @Override
  public AppOpHistory convert(RequestKey key) {
    return new AppOpHistory(store, storeKey(key));
  }
}
