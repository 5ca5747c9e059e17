// Stand-in for appcompat's AppCompatActivity: a FragmentActivity with a delegate that gives the
// support action bar (over the framework's) and up navigation.
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

public class AppCompatHost extends ag {
    private LocaleAwareDelegate delegate;

    public AppCompatHost() {
        getStateRegistry().registerProvider("androidx:appcompat", new BundleProvider(this));
        addContextAvailableListener(new AppCompatTracker(this));
    }

    public LocaleAwareDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public ActionBarRef getSupportActionBar() {
        return getDelegate().getActionBar();
    }

    /** Called when the up arrow is pressed; false when nothing handled it. */
    public boolean onSupportNavigateUp() {
        // Always false here; AppCompatActivity instead navigates to the declared parent activity's
        // intent when there is one.
        return false;
    }

    /** Called by the saved-state provider when the activity's state is saved. */
    public void onSaveInstanceState() {
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBarRef actionBar = getSupportActionBar();
        if (item.getItemId() == android.R.id.home && actionBar != null
                && (actionBar.getDisplayOptions() & ActionBarRef.DISPLAY_HOME_AS_UP) != 0) {
            return onSupportNavigateUp();
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }
}
