package com.google.android.apps.miphone.odad.fa;

import android.app.Service;
import android.os.Binder;
import android.os.Parcel;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ByteString;
import unnamed.ClassificationResult;
import unnamed.ClassifierSetProvider;
import unnamed.GeneratedComponentHolder;
import unnamed.StatsStore;
import unnamed.Verdict;

/** Rows of the app's ClassificationResult table, and a binder that records what it is sent. */
final class FederatedTestRows {
  private FederatedTestRows() {}

  /** The app's own ClassificationResult store, from the service's component. */
  static StatsStore store(Service service) {
    // Reaches the same store instance the service uses, so rows inserted here are the ones it
    // reads.
    Object component = ((GeneratedComponentHolder) service).generatedComponent();
    return (StatsStore) ((ClassifierSetProvider) component).appComponent.statsStoreProvider.get();
  }

  /**
   * The timestamp and package follow the row id: row 2 is at 2000 ms for com.example.app2, so rows
   * never collide.
   */
  static ClassificationResult row(long rowId, String modelId, byte[] digest, float score, long version) {
    return new ClassificationResult(rowId, modelId, Instant.ofEpochMilli(1000L * rowId),
        ByteString.copyFrom(digest), "com.example.app" + rowId, Verdict.HARMFUL, score, 0,
        Duration.ofMillis(5), version);
  }

  static void insert(StatsStore store, ClassificationResult row) throws Exception {
    // Blocks the test thread until the suspending store call has finished.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.storeResult(row, cont));
  }

  @SuppressWarnings("unchecked")
  static List<ClassificationResult> all(StatsStore store) throws Exception {
    return (List<ClassificationResult>) BuildersKt.runBlocking(
        EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.getResultsSince(Instant.EPOCH, cont));
  }

  /** What a recorder keeps of one transaction. */
  interface Reader {
    Object read(int code, Parcel in);
  }

  /** A binder of one interface that keeps, per transaction, what its reader takes from it. */
  static final class Recorder extends Binder {
    final List<Object> calls = new ArrayList<>();
    private final String descriptor;
    private final Reader reader;

    Recorder(String descriptor, Reader reader) {
      this.descriptor = descriptor;
      this.reader = reader;
    }

    @Override
    protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
      // A parcel written for another interface throws here, so a wrong descriptor fails the test
      // instead of recording garbage.
      in.enforceInterface(descriptor);
      calls.add(reader.read(code, in));
      // Every code counts as handled, and the reply parcel is left empty.
      return true;
    }
  }
}
