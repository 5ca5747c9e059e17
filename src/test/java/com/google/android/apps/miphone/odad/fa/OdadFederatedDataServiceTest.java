package com.google.android.apps.miphone.odad.fa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.DeviceConfig;
import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ByteString;
import unnamed.DigestEnumResultProto;
import unnamed.DigestExampleProto;
import unnamed.Message2;
import unnamed.StatsStore;

/** The example store bound by the federated-compute service serves one example per stored row. */
@RunWith(RobolectricTestRunner.class)
public final class OdadFederatedDataServiceTest {
  private static final String STORE = "com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStore";
  private static final String ITERATOR = "com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStoreIterator";

  @Test
  public void startQueryServesTheRowsThenTheEnd() throws Exception {
    DeviceConfig.setProperty("odad", "max_classification_reports", "3", false);
    OdadFederatedDataService service = Robolectric.buildService(OdadFederatedDataService.class).create().get();
    StatsStore store = FederatedTestRows.store(service);
    FederatedTestRows.insert(store, FederatedTestRows.row(1, "phl_1", new byte[] {1, 2, 3}, 0.75f, 7L));
    FederatedTestRows.insert(store, FederatedTestRows.row(2, "sw_1", new byte[] {4, 5}, 0.5f, 9L));

    IBinder exampleStore = service.onBind(new Intent());
    FederatedTestRows.Recorder started = new FederatedTestRows.Recorder(
        "com.google.android.apps.miphone.astrea.fl.brella.api.IStartQueryCallback",
        (code, in) -> code == 1 ? in.readStrongBinder() : "failed");
    Parcel query = Parcel.obtain();
    query.writeInterfaceToken(STORE);
    // Then two empty byte arrays and the callback, in that order.
    query.writeString("odad_collection");
    query.writeByteArray(new byte[0]);
    query.writeByteArray(new byte[0]);
    query.writeStrongBinder(started);
    exampleStore.transact(1, query, Parcel.obtain(), 0);

    IBinder iterator = (IBinder) started.calls.get(0);
    // Each callback call carries two byte arrays: the serialized example and its resume token.
    FederatedTestRows.Recorder next = new FederatedTestRows.Recorder(
        "com.google.android.apps.miphone.astrea.fl.brella.api.IExampleStoreIteratorCallback",
        (code, in) -> new byte[][] {in.createByteArray(), in.createByteArray()});
    // Two rows, then one extra call to reach the end of data.
    for (int i = 0; i < 3; i++) {
      Parcel call = Parcel.obtain();
      call.writeInterfaceToken(ITERATOR);
      call.writeStrongBinder(next);
      iterator.transact(1, call, Parcel.obtain(), 0);
    }

    List<Object> examples = next.calls;
    assertEquals(3, examples.size());
    // The encoded digest, then model id, score and model version joined by '#': row 1 gives phl_1,
    // 0.75 and 7.
    assertExample(examples.get(0), "AQID#phl_1#0.75#7", 1L);
    assertExample(examples.get(1), "BAU=#sw_1#0.5#9", 2L);
    // After the last row both arrays come back null, which marks the end.
    assertNull(((byte[][]) examples.get(2))[0]);
    assertNull(((byte[][]) examples.get(2))[1]);
  }

  private static void assertExample(Object call, String value, long rowId) throws Exception {
    byte[][] pair = (byte[][]) call;
    DigestExampleProto example = Message2.parseFrom(DigestExampleProto.DEFAULT_INSTANCE, pair[0]);
    DigestEnumResultProto result = (DigestEnumResultProto) example.record.digests.get("digestEnumResult");
    assertEquals(value, ((ByteString) result.strings.values.get(0)).toStringUtf8());
    // The resume token is the row id as eight big-endian bytes.
    assertArrayEquals(ByteBuffer.allocate(8).putLong(rowId).array(), pair[1]);
  }
}
