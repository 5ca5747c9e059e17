package com.google.android.apps.miphone.odad;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.BackendRegistry;
import unnamed.InitChecks;
import unnamed.LoggerBackends;
import unnamed.ProcessInfo;
import unnamed.WorkManager;
import unnamed.WorkSpec;

/**
 * The start command (README): Robolectric creates OdadApplication from the manifest, the launcher
 * delivers BOOT_COMPLETED to the app, opens UserSettingsActivity, and prints what the app did.
 * Not named *Test, so the plain test run leaves it out: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    print("application: " + app.getClass().getName() + " in process " + Application.getProcessName()
        + " (special process: " + ProcessInfo.specialProcess + ")");
    print("start-up checks passed: " + InitChecks.isInitialized()
        + "; logger backends configured: " + BackendRegistry.configured.get()
        + ", installed: " + LoggerBackends.installed);

    Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
    // Set by class name, so the broadcast is explicit and reaches only this receiver.
    boot.setComponent(new ComponentName(app, "com.google.android.apps.miphone.odad.work.impl.StartPeriodicWorkReceiver"));
    app.sendBroadcast(boot);
    // Broadcasts are queued on the main looper; idling delivers this one before the work is read
    // below.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    print("delivered " + boot.getAction());

    WorkManager workManager = WorkManager.getInstance(app);
    for (String name : new String[] {"periodic-hygienation-work", "periodic-classification-work",
        "periodic-frequent-work", "periodic-astrea-refresh-work", "periodic-west-world-work"}) {
      // A unique name may hold no spec or several; a name with none prints nothing.
      for (WorkSpec spec : workManager.getWorkSpecsForUniqueWork(name)) {
        print("work enqueued: " + name + " -> " + spec.workerClassName
            + (spec.isPeriodic() ? ", every " + spec.intervalDuration / 60000 + " min" : ""));
      }
    }

    // Loaded by name, so this file does not reference the settings class; asSubclass fails if it
    // is not an Activity.
    Class<? extends Activity> settings = Class.forName(
        "com.google.android.apps.miphone.odad.settings.UserSettingsActivity").asSubclass(Activity.class);
    // setup() runs create, start, postCreate, resume and visible, so the title is final when read.
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(settings).setup();
    Activity activity = controller.get();
    print("screen shown: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
    // Tears the activity down so it does not outlive the test.
    controller.pause().stop().destroy();
  }

  private static void print(String line) {
    System.out.println("[odad start] " + line);
  }
}
