// Stand-in for androidx.preference's Preference: key (field s), title and summary from the preference
// XML, a list row, and clicks passed to the registry's tree-click listener. R8 names: y = attach to
// a registry, z = detach.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PreferenceRegistry;

public class Preference {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** The key. */
    public String s;
    private final Context context;
    private CharSequence title;
    private CharSequence summary;
    private boolean enabled = true;
    private boolean persistent = true;
    protected PreferenceRegistry registry;

    public Preference(Context context) {
        this.context = context;
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context);
        if (attrs != null) {
            s = readString(context, attrs, "key");
            title = readString(context, attrs, "title");
            summary = readString(context, attrs, "summary");
            enabled = attrs.getAttributeBooleanValue(ANDROID_NS, "enabled", true);
            persistent = attrs.getAttributeBooleanValue(ANDROID_NS, "persistent", true);
        }
    }

    static String readString(Context context, AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (resId != 0) {
            return context.getString(resId);
        }
        return attrs.getAttributeValue(ANDROID_NS, name);
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return s;
    }

    public void setKey(String key) {
        s = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChanged();
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    public boolean isPersistent() {
        return persistent;
    }

    public PreferenceRegistry getPreferenceManager() {
        return registry;
    }

    /** Attaches this preference to registry (onAttachedToHierarchy). */
    public void y(PreferenceRegistry registry) {
        this.registry = registry;
    }

    /** Detaches this preference from its registry (onDetached). */
    public void z() {
        this.registry = null;
    }

    public SharedPreferences getSharedPreferences() {
        return registry != null ? registry.getSharedPreferences() : null;
    }

    protected boolean shouldPersist() {
        return registry != null && persistent && s != null && !s.isEmpty();
    }

    /** Runs the preference's own click, then the registry's tree-click listener. */
    public void performClick() {
        if (!enabled) {
            return;
        }
        onClick();
        if (registry != null && registry.treeClickListener != null) {
            registry.treeClickListener.onPreferenceTreeClick(this);
        }
    }

    protected void onClick() {
    }

    protected void notifyChanged() {
        if (registry != null && registry.changeListener != null) {
            registry.changeListener.run();
        }
    }

    /** The row shown for this preference: title, summary and, for some kinds, a widget. */
    public View getView(View convertView, ViewGroup parent) {
        Context ctx = parent.getContext();
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(ctx);
        titleView.setId(android.R.id.title);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        titleView.setText(title);
        texts.addView(titleView);
        TextView summaryView = new TextView(ctx);
        summaryView.setId(android.R.id.summary);
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        texts.addView(summaryView);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        View widget = onCreateWidget(row);
        if (widget != null) {
            row.addView(widget);
        }
        row.setEnabled(enabled);
        return row;
    }

    /** The widget at the end of the row, or null. */
    protected View onCreateWidget(ViewGroup row) {
        return null;
    }

    @Override
    public String toString() {
        return title + (summary != null ? " " + summary : "");
    }
}
