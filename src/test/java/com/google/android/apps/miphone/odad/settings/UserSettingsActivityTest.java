package com.google.android.apps.miphone.odad.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.preference.Preference;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.BasePreferenceFragment;
import unnamed.SettingsPreferenceFragment;

/** The settings screen lists the licenses entry, which opens the licenses screen; up leaves. */
@RunWith(RobolectricTestRunner.class)
public final class UserSettingsActivityTest {

  @Test
  public void licensesEntryOpensLicenseMenu() {
    UserSettingsActivity activity = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
    // Runs the fragment work posted to the main looper so the settings fragment is attached before
    // it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    BasePreferenceFragment fragment = (BasePreferenceFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.settings_container);
    ListView list = fragment.getListView();
    // Stays -1 when no row matches, which the assert below reports; if several rows match, the
    // last one wins.
    int row = -1;
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if ("open_source_licenses".equals(((Preference) list.getAdapter().getItem(i)).s)) {
        row = i;
      }
    }
    assertTrue(row >= 0);

    // The view argument may be null here; position and id are both the matched row.
    list.performItemClick(null, row, row);

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // Up must report that it was handled and finish the activity rather than leave it open.
    assertTrue(activity.onSupportNavigateUp());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void recreatedScreenShowsOneSettingsList() {
    ActivityController<UserSettingsActivity> controller = Robolectric.buildActivity(UserSettingsActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();

    // The restored fragment must not be joined by a second freshly added one; the assert below
    // expects exactly one.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
  }

  @Test
  public void preferencesBeforeCreateFailLoudly() {
    // A fragment that was never created has not run super.onCreate, so building preferences must
    // throw with this exact message.
    RuntimeException error = assertThrows(RuntimeException.class,
        () -> new SettingsPreferenceFragment().onCreatePreferences(null));
    assertEquals("This should be called after super.onCreate.", error.getMessage());
  }
}
