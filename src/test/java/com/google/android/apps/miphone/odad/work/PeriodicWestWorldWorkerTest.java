package com.google.android.apps.miphone.odad.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.StatsEvent;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatsLog;
import unnamed.AppServiceComponent;
import unnamed.CacheStore;
import unnamed.GeneratedComponentManager;
import unnamed.ScanRequester;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/** Work the app counted is written by the metrics worker as stats atoms, and the counts are cleared. */
@RunWith(RobolectricTestRunner.class)
public final class PeriodicWestWorldWorkerTest {

  @Test
  public void countedWorkIsWrittenAsAtomsAndCleared() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    ScanRequester requester = graph.createScanRequester();
    // Work id 7 ran twice plainly and once as a finish run (named).
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> requester.scan(7, cont));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> requester.scan(7, cont));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> requester.finishScan(7, cont));

    // Clears events logged while scanning, so only the worker's atoms are read.
    ShadowStatsLog.reset();
    assertEquals(WorkSpec.SUCCEEDED, runWestWorld(app));

    List<List<Object>> counts = new ArrayList<>();
    for (List<Object> atom : atoms(205002)) {
      // The first value is the key. Other keys the app counted are skipped.
      if (atom.get(0).equals(7)) {
        // Keeps the key and the two buckets and drops the version that follows.
        counts.add(atom.subList(0, 3));
      }
    }
    // Key 7, then named runs (1) and plain runs (2) as log buckets (1 and 2); the app's version
    // follows.
    assertEquals(List.of(List.<Object>of(7, 1, 2)), counts);
    CacheStore store = graph.createCacheStore();
    Map<?, ?> left =
        (Map<?, ?>)
            BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.countRecords(cont));
    // Writing the atoms must also clear every count the app kept.
    assertTrue(left.isEmpty());
  }

  @Test
  public void permissionTripleIsWrittenOnceADay() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowStatsLog.reset();
    runWestWorld(app);
    // A second run on the same day must not write the type-9 triple again.
    runWestWorld(app);

    int typeNine = 0;
    for (List<Object> triple : atoms(205003)) {
      if (triple.get(0).equals(9)) {
        typeNine++;
      }
    }
    assertEquals(1, typeNine);
  }

  private static int runWestWorld(Application app) {
    WorkRequest request = new WorkRequestBuilder(PeriodicWestWorldWorker.class).build();
    WorkManager.getInstance(app).enqueue(request);
    shadowOf(Looper.getMainLooper()).idle();
    ((WorkManagerImpl) WorkManager.getInstance(app)).awaitRunningWork(10_000);
    shadowOf(Looper.getMainLooper()).idle();
    return request.workSpec.state;
  }

  private static List<List<Object>> atoms(int atomId) {
    List<List<Object>> atoms = new ArrayList<>();
    for (StatsEvent event : ShadowStatsLog.getStatsEvents()) {
      if (event.getAtomId() == atomId) {
        atoms.add(fields(event));
      }
    }
    return atoms;
  }

  /** The atom's values after its timestamp and atom id (ints, longs and strings). */
  private static List<Object> fields(StatsEvent event) {
    // Multi-byte values in the event are read as little-endian.
    ByteBuffer buffer = ByteBuffer.wrap(event.getBytes()).order(ByteOrder.LITTLE_ENDIAN);
    // The first byte is the object type and the second is the number of elements.
    buffer.get(); // object type
    int count = buffer.get();
    List<Object> values = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      // Only the low four bits give the element type.
      int type = buffer.get() & 0x0F;
      Object value;
      if (type == 0) {
        value = buffer.getInt();
      } else if (type == 1) {
        value = buffer.getLong();
      } else {
        // A string is a four-byte length followed by that many bytes.
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        value = new String(bytes);
      }
      // The first two elements are the timestamp and the atom id, so they are skipped.
      if (i >= 2) {
        values.add(value);
      }
    }
    return values;
  }
}
