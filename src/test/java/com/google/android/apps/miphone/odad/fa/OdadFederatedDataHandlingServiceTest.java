package com.google.android.apps.miphone.odad.fa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.DeviceConfig;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClassificationResult;
import unnamed.InAppResult;
import unnamed.QueryCriteria;
import unnamed.StatsStore;

/** The result handler counts a report for the rows up to the reported token. */
@RunWith(RobolectricTestRunner.class)
public final class OdadFederatedDataHandlingServiceTest {
  private static final String HANDLER = "com.google.android.apps.miphone.astrea.fl.brella.api.IInAppResultHandler";

  @Test
  public void successfulResultCountsAReportUpToTheToken() throws Exception {
    DeviceConfig.setProperty("odad", "max_classification_reports", "3", false);
    OdadFederatedDataHandlingService service =
        Robolectric.buildService(OdadFederatedDataHandlingService.class).create().get();
    StatsStore store = FederatedTestRows.store(service);
    FederatedTestRows.insert(store, FederatedTestRows.row(1, "phl_1", new byte[] {1}, 0.75f, 7L));
    FederatedTestRows.insert(store, FederatedTestRows.row(2, "phl_1", new byte[] {2}, 0.5f, 7L));

    // Token 1 covers only row 1: its count goes to 1 while row 2 stays at 0. Status 0 is success.
    assertEquals(0, handle(service, true, 1L));
    assertEquals(1, reportCount(store, 1));
    assertEquals(0, reportCount(store, 2));
    // A result not marked successful reports failure (code 8) and counts nothing.
    assertEquals(8, handle(service, false, 2L));
    assertEquals(0, reportCount(store, 2));
  }

  /** Sends one result whose criteria hold the token, and returns the status code reported. */
  private static int handle(OdadFederatedDataHandlingService service, boolean success, long token)
      throws Exception {
    IBinder handler = service.onBind(new Intent());
    // The status: its presence flag, the safe-parcel header and size, then field 1 (version) and
    // field 2 (code), each after its field header.
    FederatedTestRows.Recorder status = new FederatedTestRows.Recorder(
        "com.google.android.apps.miphone.astrea.fl.brella.api.IStatusCallback",
        (code, in) -> {
          for (int i = 0; i < 6; i++) {
            in.readInt();
          }
          return in.readInt();
        });
    Parcel data = Parcel.obtain();
    // Order: interface token, a 1 marking the result present, the result, the success flag as an
    // int, the criteria list, then the callback.
    data.writeInterfaceToken(HANDLER);
    data.writeInt(1);
    new InAppResult(new byte[] {42}).writeToParcel(data, 0);
    data.writeInt(success ? 1 : 0);
    // Eight big-endian bytes, the layout the example store gives its resume tokens: 1L is seven
    // zero bytes then 1.
    byte[] tokenBytes = ByteBuffer.allocate(8).putLong(token).array();
    data.writeTypedList(List.of(new QueryCriteria("odad_collection", new byte[0], 0, tokenBytes, null)));
    data.writeStrongBinder(status);
    handler.transact(3, data, Parcel.obtain(), 0);
    // The call stays in-process, so the recorder already holds the status code.
    return (Integer) status.calls.get(0);
  }

  /**
   * Throws when no row has that id, so a lost row fails loudly instead of reading as zero.
   */
  private static int reportCount(StatsStore store, long rowId) throws Exception {
    for (ClassificationResult row : FederatedTestRows.all(store)) {
      if (row.rowId == rowId) {
        return row.astreaReportCount;
      }
    }
    throw new AssertionError("no row " + rowId);
  }
}
