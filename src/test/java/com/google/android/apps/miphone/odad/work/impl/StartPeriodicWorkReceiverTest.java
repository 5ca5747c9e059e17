package com.google.android.apps.miphone.odad.work.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.DeviceConfig;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ConstraintsValue;
import unnamed.WorkManager;
import unnamed.WorkSpec;

/** After boot, the app's receiver enqueues its periodic work under the fixed unique names. */
@RunWith(RobolectricTestRunner.class)
public final class StartPeriodicWorkReceiverTest {

  /**
   * The receiver is called directly with the boot intent, so the test does not depend on the
   * broadcast being delivered.
   */
  @Test
  public void bootCompletedSchedulesThePeriodicWork() {
    Application app = RuntimeEnvironment.getApplication();
    // The frequent work's period comes from this flag, so the last assertion expects the same
    // 900000 ms, not a fixed default.
    DeviceConfig.setProperty("odad", "pfw_repeat_interval_millis", "900000", false);

    new StartPeriodicWorkReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

    WorkManager workManager = WorkManager.getInstance(app);
    assertPeriodic(workManager, "periodic-hygienation-work", TimeUnit.DAYS.toMillis(1), 1);
    assertPeriodic(workManager, "periodic-classification-work", TimeUnit.DAYS.toMillis(1), 1);
    assertPeriodic(workManager, "periodic-west-world-work", TimeUnit.DAYS.toMillis(1), 1);
    // Only the Astrea refresh has an 18-hour period and expects network type 2; every other name
    // expects 1.
    assertPeriodic(workManager, "periodic-astrea-refresh-work", TimeUnit.HOURS.toMillis(18), 2);
    assertPeriodic(workManager, "periodic-frequent-work", 900000L, 1);
  }

  @Test
  public void killSwitchSchedulesNothing() {
    Application app = RuntimeEnvironment.getApplication();
    // With the kill switch on, the boot broadcast must enqueue nothing; only the classification
    // name is checked.
    DeviceConfig.setProperty("odad", "full_killswitch", "true", false);

    new StartPeriodicWorkReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

    assertTrue(WorkManager.getInstance(app).getWorkSpecsForUniqueWork("periodic-classification-work").isEmpty());
  }

  /**
   * Exactly one spec per unique name, so enqueuing the same name twice fails the size check. Every
   * periodic work must require both battery and storage not low.
   */
  private static void assertPeriodic(WorkManager workManager, String name, long period, int networkType) {
    List<WorkSpec> specs = workManager.getWorkSpecsForUniqueWork(name);
    assertEquals(name, 1, specs.size());
    WorkSpec spec = specs.get(0);
    assertTrue(name, spec.isPeriodic());
    assertEquals(name, period, spec.intervalDuration);
    ConstraintsValue constraints = (ConstraintsValue) spec.constraints;
    assertTrue(name, constraints.requiresBatteryNotLow && constraints.requiresStorageNotLow);
    assertEquals(name, networkType, constraints.networkType);
  }
}
