// Stand-in for appcompat's AppCompatDelegateImpl: forwards content and title to the activity's window
// and gives the framework action bar as the support one.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

final class AppCompatDelegateImpl extends LocaleAwareDelegate {
    private final Activity activity;
    private ActionBarRef actionBar;

    AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void install() {
        synchronized (activityLock) {
            removeDelegate(this);
            activeDelegates.add(new WeakReference<LocaleAwareDelegate>(this));
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        removeDelegate(this);
    }

    @Override
    public ActionBarRef getActionBar() {
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return null;
        }
        if (actionBar == null || actionBar.bar != bar) {
            actionBar = new ActionBarRef(bar);
        }
        return actionBar;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().addContentView(view, params);
    }

    @Override
    public void setContentView(int resId) {
        activity.getWindow().setContentView(resId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        activity.getWindow().setContentView(view);
    }

    @Override
    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public View findViewById(int id) {
        return activity.getWindow().findViewById(id);
    }

    @Override
    public void setTheme(int resId) {
        activity.setTheme(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Without an action bar the title is dropped here; appcompat's delegate also keeps it for
        // the window decor.
        ActionBarRef bar = getActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
