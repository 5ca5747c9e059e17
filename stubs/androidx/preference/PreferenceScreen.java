// Stand-in for androidx.preference's PreferenceScreen (with PreferenceGroup's part): the root holding
// the preferences inflated from XML. R8 names: y attaches all, l finds by key, z detaches all.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceRegistry;

public class PreferenceScreen extends Preference {
    private final List<Preference> preferences = new ArrayList<>();

    public PreferenceScreen(Context context) {
        super(context);
    }

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addPreference(Preference preference) {
        if (preferences.contains(preference)) {
            return true;
        }
        preferences.add(preference);
        if (registry != null) {
            preference.y(registry);
        }
        notifyChanged();
        return true;
    }

    public boolean removePreference(Preference preference) {
        boolean removed = preferences.remove(preference);
        if (removed) {
            preference.z();
            notifyChanged();
        }
        return removed;
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    /** findPreference: this screen or the first preference under it with key. */
    public Preference l(CharSequence key) {
        if (key == null) {
            throw new IllegalArgumentException("Key cannot be null");
        }
        if (key.toString().equals(getKey())) {
            return this;
        }
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.getKey())) {
                return preference;
            }
            // Only nested screens are searched here; androidx descends into any PreferenceGroup,
            // categories included.
            if (preference instanceof PreferenceScreen) {
                Preference found = ((PreferenceScreen) preference).l(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void y(PreferenceRegistry registry) {
        super.y(registry);
        for (Preference preference : preferences) {
            preference.y(registry);
        }
    }

    @Override
    public void z() {
        for (Preference preference : preferences) {
            preference.z();
        }
        super.z();
    }
}
