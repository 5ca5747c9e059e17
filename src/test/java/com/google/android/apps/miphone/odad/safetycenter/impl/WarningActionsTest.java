package com.google.android.apps.miphone.odad.safetycenter.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.safetycenter.SafetyCenterManager;
import android.safetycenter.SafetySourceErrorDetails;
import android.safetycenter.SafetySourceIssue;
import com.google.android.apps.miphone.odad.backgroundwork.impl.WorkService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSafetyCenterManager;

/**
 * The actions a warning carries reach WorkService and its handlers: uninstall, the uninstall's
 * answer, and dismissal.
 */
@RunWith(RobolectricTestRunner.class)
public final class WarningActionsTest {
  private Application app;
  private SafetyCenterManager manager;

  /**
   * Each test starts from a fresh warning: card, notification and stored rows.
   */
  @Before
  public void warnAboutHarmfulApp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    manager = WarnedApp.enableSafetyCenter();
    WarnedApp.warn();
  }

  @Test
  public void uninstallActionAsksPackageInstallerToUninstall() throws Exception {
    // The first action is the uninstall.
    fireAndRun(issue().getActions().get(0).getPendingIntent());

    assertNotNull(shadowOf(app.getPackageManager().getPackageInstaller())
        .getLastUninstalledStatusReceiver(WarnedApp.PACKAGE));
  }

  @Test
  public void uninstallSuccessRemovesCardAndRecordsStatus() throws Exception {
    fireAndRun(issue().getActions().get(0).getPendingIntent());
    IntentSender statusReceiver = shadowOf(app.getPackageManager().getPackageInstaller())
        .getLastUninstalledStatusReceiver(WarnedApp.PACKAGE);
    Intent answer = new Intent()
        .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, WarnedApp.PACKAGE)
        .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS);
    // The installer's answer goes through the status receiver, which starts the work service
    // again.
    statusReceiver.sendIntent(app, 0, answer, null, null);
    runStartedWork();

    assertTrue(manager.getSafetySourceData(WarnedApp.SOURCE).getIssues().isEmpty());
    // The card counts as resolved by the user's action, the notification only as a result of it.
    assertEquals("ACTIVELY_RESOLVED", storedStatus("CARD"));
    assertEquals("PASSIVELY_RESOLVED", storedStatus("NOTIFICATION"));
  }

  @Test
  public void uninstallAbortedByUserKeepsCardAndReportsErrorForIt() throws Exception {
    fireAndRun(issue().getActions().get(0).getPendingIntent());
    // Read before the answer, to prove the abort leaves it unchanged.
    String cardStatus = storedStatus("CARD");
    IntentSender statusReceiver = shadowOf(app.getPackageManager().getPackageInstaller())
        .getLastUninstalledStatusReceiver(WarnedApp.PACKAGE);
    Intent answer = new Intent()
        .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, WarnedApp.PACKAGE)
        .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED);
    statusReceiver.sendIntent(app, 0, answer, null, null);
    runStartedWork();

    // An aborted uninstall keeps the card and reports an error tied to that issue.
    assertEquals(1, manager.getSafetySourceData(WarnedApp.SOURCE).getIssues().size());
    assertEquals(cardStatus, storedStatus("CARD"));
    SafetySourceErrorDetails error = ((ShadowSafetyCenterManager) Shadow.extract(manager))
        .getLastSafetySourceError(WarnedApp.SOURCE);
    assertEquals(WarnedApp.PACKAGE, error.getSafetyEvent().getSafetySourceIssueId());
  }

  @Test
  public void dismissRecordsDismissalAndCancelsNotification() throws Exception {
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // The warning notification is posted with the package name as its tag.
    assertNotNull(shadowOf(notifications).getNotification(WarnedApp.PACKAGE, 68465));

    fireAndRun(issue().getOnDismissPendingIntent());

    assertEquals("DISMISSED", storedStatus("CARD"));
    assertNull(shadowOf(notifications).getNotification(WarnedApp.PACKAGE, 68465));
  }

  private SafetySourceIssue issue() {
    return manager.getSafetySourceData(WarnedApp.SOURCE).getIssues().get(0);
  }

  /**
   * Each fired action starts WorkService once; running it at once keeps starts and runs in step.
   */
  private void fireAndRun(PendingIntent action) throws Exception {
    action.send();
    runStartedWork();
  }

  /** Runs WorkService for the start the app asked for, until it stops itself. */
  private void runStartedWork() throws Exception {
    // Takes the oldest start not yet taken, so starts must be run in order or a later call picks
    // up an earlier intent.
    Intent start = shadowOf(app).getNextStartedService();
    assertNotNull(start);
    // Robolectric does not run a started service on its own, so it is built from the recorded
    // intent, with start id 1.
    WorkService service =
        Robolectric.buildService(WorkService.class, start).create().startCommand(0, 1).get();
    // Waits up to 500 rounds of 10 ms for stopSelf, idling the main looper each round.
    for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(shadowOf(service).isStoppedBySelf());
  }

  private String storedStatus(String warningType) {
    // Reads the file read-only on its own connection and fails when no row matches; only the first
    // match is read.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
            app.getDatabasePath("odad_datastore.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(
            "SELECT warningStatus FROM UserWarning WHERE packageName=? AND warningType=?",
            new String[] {WarnedApp.PACKAGE, warningType})) {
      assertTrue(cursor.moveToFirst());
      return cursor.getString(0);
    }
  }
}
