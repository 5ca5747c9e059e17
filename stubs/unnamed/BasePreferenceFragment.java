// Stand-in for androidx.preference's PreferenceFragmentCompat: makes the PreferenceRegistry, lets the
// subclass install a screen, and shows the screen's preferences as rows of a ListView; a row click
// goes through the preference to onPreferenceTreeClick.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

public abstract class BasePreferenceFragment extends Fragment implements PreferenceRegistry.OnPreferenceTreeClickListener {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    public PreferenceRegistry preferenceManager;
    public boolean havePrefs;
    public boolean initDone;
    /** Message 1 binds the current screen to the list. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bindPreferences();
            return true;
        }
        return false;
    });
    private ListView list;

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceRegistry(requireContext());
        preferenceManager.treeClickListener = this;
        String rootKey = getArguments() != null ? getArguments().getString(ARG_PREFERENCE_ROOT) : null;
        onCreatePreferences(rootKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setId(android.R.id.list);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ((Preference) parent.getItemAtPosition(position)).performClick();
        });
        list = listView;
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (havePrefs) {
            bindPreferences();
        }
        initDone = true;
    }

    @Override
    public void onDestroyView() {
        handler.removeMessages(1);
        if (havePrefs && list != null) {
            list.setAdapter(null);
        }
        list = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (preferenceManager != null && preferenceManager.screen != null) {
            preferenceManager.screen.z();
        }
        super.onDestroy();
    }

    /** Default handling of a click: none. */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // PreferenceFragmentCompat instead opens the preference's fragment, when one is set, and
        // returns true.
        return false;
    }

    public final PreferenceScreen getPreferenceScreen() {
        return preferenceManager != null ? preferenceManager.screen : null;
    }

    public final ListView getListView() {
        return list;
    }

    final void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen == null || list == null) {
            return;
        }
        PreferenceAdapter adapter = new PreferenceAdapter(screen);
        preferenceManager.changeListener = adapter::notifyDataSetChanged;
        list.setAdapter(adapter);
    }

    /** One row per preference of the screen. */
    static final class PreferenceAdapter extends BaseAdapter {
        final PreferenceScreen screen;

        PreferenceAdapter(PreferenceScreen screen) {
            this.screen = screen;
        }

        @Override
        public int getCount() {
            // Only the screen's direct children become rows; PreferenceFragmentCompat's adapter
            // also lists the preferences inside each category.
            return screen.getPreferenceCount();
        }

        @Override
        public Object getItem(int position) {
            return screen.getPreference(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return screen.getPreference(position).isEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return screen.getPreference(position).getView(convertView, parent);
        }
    }
}
