/*
 * A settings screen that shows its layout with an up arrow in the action bar and, on first
 * creation only, adds a SettingsPreferenceFragment to the settings container.
 */
package com.google.android.apps.miphone.odad.settings;

import android.os.Bundle;

import unnamed.ActionBarRef;
import unnamed.FragmentManager2;
import unnamed.FragmentTransactionBuilder;
import unnamed.FragmentTransactionImpl;
import unnamed.InjectableSettingsActivity;
import unnamed.SettingsPreferenceFragment;

/**
 * Activity that hosts the user settings fragment.
 */
public final class UserSettingsActivity extends InjectableSettingsActivity {
    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation acts the same as the back button, and returning true marks the event as
        // handled.
        onBackPressed();

        return true;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.user_settings_activity);

        final ActionBarRef actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding another one here would stack a duplicate.
        if (bundle != null) {
            return;
        }

        final FragmentManager2 fragmentManager = getSupportFragmentManager();
        FragmentTransactionBuilder fragmentTransaction = new FragmentTransactionImpl(fragmentManager);
        fragmentTransaction.add(R.id.settings_container, new SettingsPreferenceFragment());
        fragmentTransaction.commit();
    }
}
