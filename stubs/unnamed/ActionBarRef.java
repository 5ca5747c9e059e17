// Stand-in for appcompat's ActionBar: the support action bar, here a wrapper of the framework's.
package unnamed;

import android.app.ActionBar;

public class ActionBarRef {
    public static final int DISPLAY_HOME_AS_UP = ActionBar.DISPLAY_HOME_AS_UP;

    final ActionBar bar;

    public ActionBarRef(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }

    public void show() {
        bar.show();
    }

    public void hide() {
        bar.hide();
    }

    public boolean isShowing() {
        return bar.isShowing();
    }
}
