// Stand-in for AppCompat's ThemeUtils: theme colors and the view state sets of a color state list.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ColorResources {
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];

    private ColorResources() {}

    /** The theme's color for the attribute, or 0 when the theme has none. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The theme's color for the attribute as shown disabled (at the theme's disabled alpha). */
    public static int resolveAlt(Context context, int attr) {
        // Unlike AppCompat, a stateful color state list's disabled color is never used.
        int color = resolveColor(context, attr);
        TypedValue alpha = new TypedValue();
        float disabledAlpha = context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, alpha, true)
                ? alpha.getFloat() : 0.5f;
        int a = Math.round(((color >>> 24) & 0xff) * disabledAlpha);
        return (color & 0x00ffffff) | (a << 24);
    }
}
