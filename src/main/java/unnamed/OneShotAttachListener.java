/*
 * Waits for the held view's first attach, removes itself so it fires only once, then passes the
 * view to TableInfoUtil.dispatchAttached.
 */
package unnamed;

import android.view.View;

final class OneShotAttachListener implements View.OnAttachStateChangeListener {
    final View view;

    public OneShotAttachListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        View target = this.view;
        target.removeOnAttachStateChangeListener(this);
        int[] attrs = ViewAttributes.attrs;
        TableInfoUtil.dispatchAttached(target);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
