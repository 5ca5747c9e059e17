// Stand-in for androidx.preference's SwitchPreference. No preference XML here uses a switch; the
// settings screen names the class only for its package.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike androidx's, this has no checked state and no switch widget.
 */
public class SwitchPreference extends Preference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
