// Stand-in for androidx.preference's Preference: key (field s), title and summary from the preference
// XML, a list row, and clicks passed to the registry's tree-click listener. R8 names: y = attach to
// a registry, z = detach.
package androidx.preference;

import android.content.Context;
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
    private CharSequence title;
    private CharSequence summary;
    private boolean enabled = true;
    protected PreferenceRegistry registry;

    /**
     * The context is ignored here; androidx reads the preference's default attributes from it.
     */
    public Preference(Context context) {
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context);
        if (attrs != null) {
            s = readString(context, attrs, "key");
            title = readString(context, attrs, "title");
            summary = readString(context, attrs, "summary");
            enabled = attrs.getAttributeBooleanValue(ANDROID_NS, "enabled", true);
        }
    }

    static String readString(Context context, AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (resId != 0) {
            return context.getString(resId);
        }
        return attrs.getAttributeValue(ANDROID_NS, name);
    }

    public String getKey() {
        return s;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Attaches this preference to registry (onAttachedToHierarchy). */
    public void y(PreferenceRegistry registry) {
        this.registry = registry;
    }

    /** Detaches this preference from its registry (onDetached). */
    public void z() {
        this.registry = null;
    }

    /** Passes a click to the registry's tree-click listener. */
    public void performClick() {
        // Unlike androidx.preference, a click calls no OnPreferenceClickListener and starts no
        // intent: only the registry's tree-click listener runs.
        if (!enabled) {
            return;
        }
        if (registry != null && registry.treeClickListener != null) {
            registry.treeClickListener.onPreferenceTreeClick(this);
        }
    }

    protected void notifyChanged() {
        if (registry != null && registry.changeListener != null) {
            registry.changeListener.run();
        }
    }

    /** The row shown for this preference: title and summary. */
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
        row.setEnabled(enabled);
        return row;
    }

    @Override
    public String toString() {
        return title + (summary != null ? " " + summary : "");
    }
}
