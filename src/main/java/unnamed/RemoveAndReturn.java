/*
 * Removes the key from the store's pending-fetch map, then returns the future it was constructed
 * with, unchanged.
 */
package unnamed;

import java.util.Map;

public final class RemoveAndReturn implements ResultCallable {
  public final PackStore store;
  public final QualifiedName key;
  public final AsyncResult value;

  public RemoveAndReturn(PackStore store, QualifiedName key, AsyncResult value) {
    this.store = store;
    this.key = key;
    this.value = value;
  }

  @Override
  public final AsyncResult call() {
    ((Map) this.store.pendingFetches).remove(this.key);
    return this.value;
  }
}
