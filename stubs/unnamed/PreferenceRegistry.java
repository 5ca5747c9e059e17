// Stand-in for androidx.preference's PreferenceManager: the current screen, the tree-click listener
// and the change listener. No preference here stores a value.
package unnamed;

import android.content.Context;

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

    public PreferenceRegistry(Context context) {
        this.context = context;
    }

    /** Inflation defers commits; no preference here stores a value, so there is none to defer. */
    public void setDeferCommit(boolean defer) {
    }
}
