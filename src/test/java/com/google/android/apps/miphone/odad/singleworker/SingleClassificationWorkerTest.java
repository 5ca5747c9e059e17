package com.google.android.apps.miphone.odad.singleworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.KeyValueData;
import unnamed.WorkManagerImpl;
import unnamed.WorkRequest;
import unnamed.WorkRequestBuilder;
import unnamed.WorkSpec;

/** Work enqueued for one package and model comes back with that package's verdict. */
@RunWith(RobolectricTestRunner.class)
public final class SingleClassificationWorkerTest {
  private static final String PACKAGE = "com.example.flashlight";

  @Test
  public void enqueuedWorkReturnsTheVerdictOfThePackage() {
    Application app = RuntimeEnvironment.getApplication();
    // The package must be installed for the worker to find it by name.
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PACKAGE;
    shadowOf(app.getPackageManager()).installPackage(info);

    // These keys are the input the worker reads. LinkedHashMap keeps them in insertion order.
    Map<String, Object> input = new LinkedHashMap<>();
    input.put("PACKAGE_NAME", PACKAGE);
    input.put("MODEL_ID", "bll_1");
    input.put("CAN_RUN_OFF_MARKET", true);
    WorkRequest request = new WorkRequestBuilder(SingleClassificationWorker.class)
        .setInputData(KeyValueData.fromMap(input)).build();
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
    workManager.enqueue(request);
    // Lets the enqueue dispatch before waiting on the background run.
    shadowOf(Looper.getMainLooper()).idle();
    // Returns true only if the work finished within the 10_000 limit.
    assertTrue(workManager.awaitRunningWork(10_000));
    // Delivers results posted back to the main thread before the spec is read.
    shadowOf(Looper.getMainLooper()).idle();

    WorkSpec spec = workManager.getWorkSpec(request.getId());
    assertEquals(PACKAGE, spec.output.getString("PACKAGE_NAME"));
    assertEquals("bll_1", spec.output.getString("MODEL_ID"));
    // Only presence is checked, because the verdict value depends on the model.
    assertNotNull(spec.output.getString("VERDICT"));
  }
}
