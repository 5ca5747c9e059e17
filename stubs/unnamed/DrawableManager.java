// Stand-in for AppCompat's ResourceManagerInternal: drawables by resource id.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableManager {
    /**
     * No tinting or drawable cache here, unlike AppCompat's resource manager.
     */
    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
