// Stand-in for androidx.preference's PreferenceManager: the current screen, the app's default
// SharedPreferences, deferred commits during inflation and the tree-click listener.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

public class PreferenceRegistry {
    public interface OnPreferenceTreeClickListener {
        boolean onPreferenceTreeClick(Preference preference);
    }

    public final Context context;
    public PreferenceScreen screen;
    public OnPreferenceTreeClickListener treeClickListener;
    /** Runs when a preference shown on the screen changes. */
    public Runnable changeListener;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private boolean deferCommit;

    public PreferenceRegistry(Context context) {
        this.context = context;
    }

    public static String getDefaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        if (!deferCommit) {
            return getSharedPreferences().edit();
        }
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    /** Applies the edits now, unless commits are deferred. */
    public void tryCommit(SharedPreferences.Editor editor) {
        if (!deferCommit) {
            editor.apply();
        }
    }

    /** While true, edits gather in one editor; setting it back to false applies them. */
    public void setDeferCommit(boolean defer) {
        deferCommit = defer;
        if (!defer && editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public PreferenceScreen getPreferenceScreen() {
        return screen;
    }

    public Preference findPreference(CharSequence key) {
        return screen != null ? screen.l(key) : null;
    }
}
