/*
 * Chain handler whose step code picks one of three reactions. Step 0 treats its input as a
 * failure: it increments the pack's validation_count row in the SQLite metadata table, notifies
 * the store's callbacks with a type-1 FetchEvent, and returns a failed future carrying the same
 * throwable. Step 1 finishes the fetch and returns the store's result for the manifest. Any other
 * code notifies a type-0 FetchEvent and likewise fails with the input throwable. The two
 * constructors differ only in argument order.
 */
package unnamed;

import unnamed.ChainedFutures.Function2;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.IOException;

public final class ValidationFailureHandler implements Function2 {
  private final int step; // 0 = count validation failure and report, 1 = finish fetch, otherwise = report failure
  public final PackStore store;
  public final QualifiedName pack;
  public final QualifiedName fetchedPack;
  public final PackManifest fetchState;

  public ValidationFailureHandler(PackStore store, QualifiedName pack, QualifiedName fetchedPack, PackManifest fetchState, int step) {
    this.step = step;
    this.store = store;
    this.pack = pack;
    this.fetchedPack = fetchedPack;
    this.fetchState = fetchState;
  }

  public ValidationFailureHandler(PackStore store, PackManifest fetchState, QualifiedName pack, QualifiedName fetchedPack, int step) {
    this.step = step;
    this.store = store;
    this.fetchState = fetchState;
    this.pack = pack;
    this.fetchedPack = fetchedPack;
  }

  @Override
  public final AsyncResult apply(Object o) throws IOException {
    switch (this.step) {
      case 0: {
        PackStore store = this.store;
        MetadataStore metadataStore = (MetadataStore) store.metadataStore;
        MetadataTable table = metadataStore.table;
        QualifiedName pack2 = this.pack;
        Object throwable = (Throwable) o;
        try {
          SQLiteDatabase db = ((SqliteMetadataTable) table)
              .helper.getWritableDatabase();
          String nameStr = ((QualifiedNameImpl) pack2).name;
          String nsStr = ((QualifiedNameImpl) pack2).namespace;
          // The counter row is matched by the pack's namespace and name. If no row matches, the
          // update changes nothing and raises no error.
          String sql = "UPDATE file_metadata SET validation_count=validation_count+1 WHERE namespace=? AND name=?";
          String args[] = {nsStr, nameStr};
          db.execSQL(sql, args);
        } catch (SQLiteException sexc) {
          DownloadDatabase dbObj = ((SqliteMetadataTable) table)
              .helper;
          StringBuilder msg = new StringBuilder();
          msg.append("SqliteFileMetadataTable#incrementValidationFailureCount, SQL update failed, ");

          String packName = pack2.toString();
          msg.append("name: ").append(packName);
          IOException wrapped = new IOException(msg.toString(), sexc);
          dbObj.reportError(wrapped);
          throw wrapped;
        }

        Object fetchState = this.fetchState;
        QualifiedName fetchedPack = this.fetchedPack;

        FetchEvent fetchEvent = new FetchEvent(store, fetchedPack, (PackManifest) fetchState, pack2,
            (Throwable) throwable, 1);
        ((ComponentStore) store.callbacks).notifyListeners(fetchEvent);
        // The original throwable is passed on unchanged, so downstream catch steps see the same
        // error.
        return ListenableFutures.immediateFailure((Throwable) throwable);
      }
      case 1: {
        Void v20 = (Void) o;
        PackStore store = this.store;
        Object fetchState = this.fetchState;
        QualifiedName currentPack = this.pack;
        QualifiedName fetchedPack = this.fetchedPack;
        PackManifest fetchState2 = (PackManifest) fetchState;
        store.finishFetch(fetchState2, currentPack, fetchedPack);
        return PackStore.resultFor((PackManifest) fetchState);
      }
    }
    // Reached for every code other than 0 and 1; the unzip chain in UnpackStep uses code 2.
    QualifiedName fetchedPack = this.fetchedPack;
    String fetchedName = ((QualifiedNameImpl) fetchedPack).name;
    Object throwable = (Throwable) o;
    LogGate.check();
    PackStore store = this.store;
    Object fetchState = this.fetchState;
    QualifiedName pack2 = this.pack;

    FetchEvent fetchEvent = new FetchEvent(store, fetchedPack, (PackManifest) fetchState, pack2,
        (Throwable) throwable, 0);
    ((ComponentStore) store.callbacks).notifyListeners(fetchEvent);
    return ListenableFutures.immediateFailure((Throwable) throwable);
  }

}
