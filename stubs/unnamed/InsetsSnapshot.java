// Stand-in for androidx.core's WindowInsetsCompat: the framework insets, with the root insets and the
// root view's bounds kept alongside.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsSnapshot {
    private final WindowInsets insets;
    private InsetsSnapshot rootWindowInsets;
    private final Rect rootViewBounds = new Rect();

    private InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsSnapshot wrap(WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new InsetsSnapshot(insets);
    }

    public void setRootWindowInsets(InsetsSnapshot rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public InsetsSnapshot getRootWindowInsets() {
        return rootWindowInsets;
    }

    public void copyRootViewBounds(View rootView) {
        rootViewBounds.set(0, 0, rootView.getWidth(), rootView.getHeight());
    }

    public Rect getRootViewBounds() {
        return new Rect(rootViewBounds);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
