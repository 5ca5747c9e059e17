/*
 * Settings screen fragment: onCreatePreferences inflates a preference XML resource into a
 * PreferenceScreen, optionally narrows it to the subtree keyed by str, and installs it on the
 * preference manager, while onPreferenceTreeClick opens LicenseMenuActivity when the clicked
 * preference matches a string resource.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;

public final class SettingsPreferenceFragment extends InjectablePreferenceFragment {
    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Without a context nothing is launched and the click goes straight to the superclass.
        Context context = getContext();
        if (context == null) {
            return super.onPreferenceTreeClick(preference);
        }
        // Compares the preference's s field with the string resource; on a match the licence
        // screen is started, and the click still reaches the superclass afterwards.
        if (preference.s.equals(context.getString(2131886313))) {
            Intent intent = new Intent(context, LicenseMenuActivity.class);
            intent.setAction("android.intent.action.VIEW");
            context.startActivity(intent);
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public final void onCreatePreferences(String str) {
        PreferenceRegistry registry = this.preferenceManager;
        // A null preferenceManager ends in the RuntimeException at the bottom.
        if (registry != null) {
            Context context = requireContext();
            // Commits stay deferred during inflation and are re-enabled once the screen has been
            // handed the registry.
            registry.setDeferCommit(true);
            Object[] objArr = new Object[2];
            XmlResourceParser xml = context.getResources().getXml(2132082696);
            Preference inflated;
            try {
                // The two package prefixes let short tag names in the XML resolve to classes in
                // the Preference and SwitchPreference packages.
                inflated = PreferenceXmlInflater.inflate(xml, context, objArr, registry, new String[]{String.valueOf(Preference.class.getPackage().getName()).concat("."), String.valueOf(SwitchPreference.class.getPackage().getName()).concat(".")});
            } finally {
                // The parser is closed even when inflation throws.
                xml.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
            preferenceScreen.y(registry);
            registry.setDeferCommit(false);
            // A null str uses the whole inflated screen; otherwise a lookup that returns null or a
            // non-screen reaches the IllegalArgumentException below.
            Preference root = str != null ? preferenceScreen.l(str) : preferenceScreen;
            if (root instanceof PreferenceScreen) {
                PreferenceScreen preferenceScreen2 = (PreferenceScreen) root;
                if (preferenceScreen2 != null) {
                    PreferenceRegistry registry2 = this.preferenceManager;
                    Preference preference = registry2.screen;
                    // Setting the same screen again changes nothing; a different one replaces the
                    // old, after z is called on the old one.
                    if (preferenceScreen2 != preference) {
                        if (preference != null) {
                            preference.z();
                        }
                        registry2.screen = preferenceScreen2;
                        this.havePrefs = true;
                        // Message 1 is posted only after init and only when none is already
                        // queued, so repeated calls do not stack messages.
                        if (this.initDone && !this.handler.hasMessages(1)) {
                            this.handler.obtainMessage(1).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            throw new IllegalArgumentException(HashUtils.surround(str, "Preference object with key ", " is not a PreferenceScreen"));
        } else {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
    }
}
