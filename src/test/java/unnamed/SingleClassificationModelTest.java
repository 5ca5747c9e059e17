package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import com.google.android.apps.miphone.odad.datastore.OdadDatabase;
import com.google.android.apps.miphone.odad.singleworker.SingleClassificationWorker;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppOpsManager;

/**
 * Single classification with the app-behavior model (sw_1) and an app-op model (he_1): the package's
 * features go through the model client's downloaded protections on the inference runtime, so the
 * stored score follows the package and is the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SingleClassificationModelTest.AppOpsHistoryShadow.class)
public final class SingleClassificationModelTest {
  /**
   * The protections written below are stored under this client id, which the worker reads.
   */
  private static final String CLIENT = "2793571637033546290";

  @After
  public void restoreVmCapability() {
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_PROTECTED_VM;
  }

  @Test
  public void scoreComesFromTheModelOverThePackagesFeatures() {
    Application app = RuntimeEnvironment.getApplication();
    // Without the protected-VM capability, the model runs in-process.
    VirtualMachineManager.capabilities = VirtualMachineManager.CAPABILITY_NON_PROTECTED_VM;
    AppServiceComponent graph = (AppServiceComponent) ((GeneratedComponentManager) app).generatedComponent();
    String key = ((KeyConverter) graph.keyProvider.get()).storeKey(new RequestKey(app.getPackageName(), CLIENT, null));
    // The client's protections: one, whose note is the model file.
    ezj entry = Flags2.DEFAULT_INSTANCE.createBuilder();
    ReportHelper.setEntryNote(ByteString.copyFromUtf8("model-a"), entry);
    ezj report = Report.DEFAULT_INSTANCE.createBuilder();
    ReportHelper.addAllEntries(Collections.singletonList(ReportHelper.buildEntry(entry)), report);
    ((ModelStore) graph.clockProvider.get()).put(key, ReportHelper.buildReport(report).toByteArray());
    // The packages differ in version, install time and signer, so their features differ. The
    // signer byte is also used as the uid.
    install(app, "com.example.torch", "Torch", 3, 1_000L, 1);
    install(app, "com.example.keyboard", "Keyboard", 41, 9_000_000L, 2);
    AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
    // Uid 1 is torch's and uid 2 is keyboard's, as set by install.
    appOps.noteOp(AppOpsManager.OPSTR_CAMERA, 1, "com.example.torch");
    appOps.noteOp(AppOpsManager.OPSTR_READ_SMS, 2, "com.example.keyboard");
    appOps.noteOp(AppOpsManager.OPSTR_RECORD_AUDIO, 2, "com.example.keyboard");

    float torch = classify(app, "com.example.torch", "sw_1");
    float keyboard = classify(app, "com.example.keyboard", "sw_1");
    // The two packages must score differently, so the score cannot be a constant.
    assertNotEquals(torch, keyboard, 0f);
    // Stored verdicts are not rescanned: with them gone, the package is scored again, the same.
    delete(app);
    // The 0f delta requires the rescored value to be bit-identical to the first run.
    assertEquals(torch, classify(app, "com.example.torch", "sw_1"), 0f);
    // The app-op model scores each package's recorded app ops.
    assertNotEquals(classify(app, "com.example.torch", "he_1"), classify(app, "com.example.keyboard", "he_1"), 0f);
  }

  /** Robolectric keeps no app-op history: the device answers with an empty one. */
  @Implements(AppOpsManager.class)
  public static final class AppOpsHistoryShadow extends ShadowAppOpsManager {
    @Implementation
    protected void getHistoricalOps(AppOpsManager.HistoricalOpsRequest request, Executor executor, Consumer<AppOpsManager.HistoricalOps> callback) {
      // The empty history spans time 0 to 0 and is delivered through the given executor, as the
      // real call delivers it.
      executor.execute(() -> callback.accept(new AppOpsManager.HistoricalOps(0L, 0L)));
    }
  }

  private static void install(Application app, String packageName, String label, long versionCode, long installTime, int signer) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    // A single-byte signature per signer makes the two packages' signatures differ.
    info.signatures = new Signature[] {new Signature(new byte[] {(byte) signer})};
    info.setLongVersionCode(versionCode);
    info.firstInstallTime = installTime;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.uid = signer;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private static SQLiteDatabase open(Application app) {
    // Same file name as the app's database, so this reads the rows the worker wrote. Each caller
    // closes the connection it gets.
    OdadDatabase database = (OdadDatabase) RoomFactory.databaseBuilder(app, OdadDatabase.class, "odad_datastore.db").build();
    return database.getConnection().db;
  }

  private static void delete(Application app) {
    SQLiteDatabase db = open(app);
    // This removes stored verdicts of every package and model, not just one.
    db.execSQL("DELETE FROM ClassificationResult");
    db.close();
  }

  /** Runs the worker for the package with the model and gives the score stored for it. */
  private static float classify(Application app, String packageName, String model) {
    Map<String, Object> input = new LinkedHashMap<>();
    input.put("PACKAGE_NAME", packageName);
    input.put("MODEL_ID", model);
    // Keys and value types must match what the worker reads from its input data.
    input.put("CAN_RUN_OFF_MARKET", true);
    WorkRequest request = new WorkRequestBuilder(SingleClassificationWorker.class)
        .setInputData(KeyValueData.fromMap(input)).build();
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
    workManager.enqueue(request);
    // The looper is idled before waiting so the enqueue runs, and after so posted completion work
    // runs.
    shadowOf(Looper.getMainLooper()).idle();
    // Fails if work is still running after 20 s.
    assertTrue(workManager.awaitRunningWork(20_000));
    shadowOf(Looper.getMainLooper()).idle();
    // The worker echoes MODEL_ID in its output. Checking it shows the run finished with output.
    assertEquals(model, workManager.getWorkSpec(request.getId()).output.getString("MODEL_ID"));

    SQLiteDatabase db = open(app);
    try (Cursor cursor = db.rawQuery(
        "SELECT verdictScore FROM ClassificationResult WHERE modelId = ? AND packageName = ? ORDER BY timestamp DESC",
        new String[] {model, packageName})) {
      assertTrue(cursor.moveToFirst());
      return cursor.getFloat(0);
    } finally {
      db.close();
    }
  }
}
