// Stand-in for androidx.preference's SwitchPreference: a checked state shown in the row and stored in
// the default SharedPreferences under the key.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import unnamed.PreferenceRegistry;

public class SwitchPreference extends Preference {
    private boolean checked;
    private boolean checkedSet;
    private final boolean defaultValue;

    public SwitchPreference(Context context) {
        super(context);
        defaultValue = false;
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultValue = attrs != null && attrs.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        boolean changed = this.checked != checked;
        if (changed || !checkedSet) {
            this.checked = checked;
            checkedSet = true;
            if (shouldPersist()) {
                SharedPreferences.Editor editor = registry.getEditor();
                editor.putBoolean(getKey(), checked);
                registry.tryCommit(editor);
            }
            if (changed) {
                notifyChanged();
            }
        }
    }

    /** Takes the stored value, or the XML default when none is stored yet. */
    @Override
    public void y(PreferenceRegistry registry) {
        super.y(registry);
        SharedPreferences prefs = getSharedPreferences();
        boolean value = defaultValue;
        if (prefs != null && getKey() != null && prefs.contains(getKey())) {
            value = prefs.getBoolean(getKey(), defaultValue);
        }
        setChecked(value);
    }

    @Override
    protected void onClick() {
        setChecked(!checked);
    }

    @Override
    protected View onCreateWidget(ViewGroup row) {
        Switch widget = new Switch(row.getContext());
        widget.setId(android.R.id.checkbox);
        widget.setChecked(checked);
        // The row handles clicks, so the switch only shows the state.
        widget.setClickable(false);
        widget.setFocusable(false);
        return widget;
    }
}
