// Stand-in for AppCompat's color filter helper: a tint filter for a color and blend mode.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class PorterDuffHelper {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private PorterDuffHelper() {}

    public static PorterDuffColorFilter createFilter(int color, PorterDuff.Mode mode) {
        // This stub builds a new filter on every call, unlike AppCompat, which caches its filters
        // by color and mode.
        return new PorterDuffColorFilter(color, mode);
    }
}
